// Stand-in for Fetch's abstract listener: every event of c.h.a.p does nothing until overridden.
package c.h.a;

public abstract class a_2 implements p {
    public void a(e_2 download) {
    }

    public void a(e_2 download, boolean waitingOnNetwork) {
    }

    public void a(e_2 download, long etaMillis, long bytesPerSecond) {
    }

    public void a(e_2 download, i_2 error, Throwable cause) {
    }

    public void c(e_2 download) {
    }

    public void d(e_2 download) {
    }

    public void e(e_2 download) {
    }

    public void f(e_2 download) {
    }

    public void g(e_2 download) {
    }

    public void h(e_2 download) {
    }
}
