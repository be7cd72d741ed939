// Stand-in for Fetch's download error: the kind of failure; a() is the cause of its latest one.
package c.h.a;

public enum i_2 {
    UNKNOWN, REQUEST_NOT_SUCCESSFUL, FILE_NOT_CREATED;

    private Throwable cause;

    public Throwable a() {
        return cause;
    }

    public i_2 a(Throwable cause) {
        this.cause = cause;
        return this;
    }
}
