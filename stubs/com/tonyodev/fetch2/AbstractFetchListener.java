// Stand-in for Fetch's abstract listener: every event of FetchListener does nothing until overridden.
package com.tonyodev.fetch2;

public abstract class AbstractFetchListener implements FetchListener {
    public void a(Download download) {
    }

    public void a(Download download, boolean waitingOnNetwork) {
    }

    public void a(Download download, long etaMillis, long bytesPerSecond) {
    }

    public void a(Download download, Error error, Throwable cause) {
    }

    public void c(Download download) {
    }

    public void d(Download download) {
    }

    public void e(Download download) {
    }

    public void f(Download download) {
    }

    public void g(Download download) {
    }

    public void h(Download download) {
    }
}
