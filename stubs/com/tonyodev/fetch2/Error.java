// Stand-in for Fetch's download error: the kind of failure; getThrowable() is the cause of its latest one.
package com.tonyodev.fetch2;

public enum Error {
    UNKNOWN, REQUEST_NOT_SUCCESSFUL, FILE_NOT_CREATED;

    private Throwable cause;

    public Throwable getThrowable() {
        return cause;
    }

    public Error setThrowable(Throwable cause) {
        this.cause = cause;
        return this;
    }
}
