// Stand-in for Fetch's download listener. a(d) added, a(d, waiting) queued, a(d, eta, speed) progress,
// a(d, error, cause) failed; c completed, d resumed, e removed, f deleted, g paused, h cancelled.
package c.h.a;

public interface p {
    void a(e_2 download);

    void a(e_2 download, boolean waitingOnNetwork);

    void a(e_2 download, long etaMillis, long bytesPerSecond);

    void a(e_2 download, i_2 error, Throwable cause);

    void c(e_2 download);

    void d(e_2 download);

    void e(e_2 download);

    void f(e_2 download);

    void g(e_2 download);

    void h(e_2 download);
}
