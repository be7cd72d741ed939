// Stand-in for Fetch's download listener. a(d) added, a(d, waiting) queued, a(d, eta, speed) progress,
// a(d, error, cause) failed; c completed, d resumed, e removed, f deleted, g paused, h cancelled.
package com.tonyodev.fetch2;

public interface FetchListener {
    void a(Download download);

    void a(Download download, boolean waitingOnNetwork);

    void a(Download download, long etaMillis, long bytesPerSecond);

    void a(Download download, Error error, Throwable cause);

    void c(Download download);

    void d(Download download);

    void e(Download download);

    void f(Download download);

    void g(Download download);

    void h(Download download);
}
