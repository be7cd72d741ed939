// Stand-in for Fetch's download error: the kind of failure; a() is the cause of its latest one.
package com.tonyodev.fetch2;

public enum Error {
    UNKNOWN, REQUEST_NOT_SUCCESSFUL, FILE_NOT_CREATED;

    private Throwable cause;

    public Throwable a() {
        return cause;
    }

    public Error a(Throwable cause) {
        this.cause = cause;
        return this;
    }
}
