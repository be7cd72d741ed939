// Stand-in for Fetch's abstract listener: every event of FetchListener does nothing until overridden.
package com.tonyodev.fetch2;

public abstract class AbstractFetchListener implements FetchListener {
    public void onAdded(Download download) {
    }

    public void onQueued(Download download, boolean waitingOnNetwork) {
    }

    public void onProgress(Download download, long etaMillis, long bytesPerSecond) {
    }

    public void onError(Download download, Error error, Throwable cause) {
    }

    public void onCompleted(Download download) {
    }

    public void onResumed(Download download) {
    }

    public void onRemoved(Download download) {
    }

    public void onDeleted(Download download) {
    }

    public void onPaused(Download download) {
    }

    public void onCancelled(Download download) {
    }
}
