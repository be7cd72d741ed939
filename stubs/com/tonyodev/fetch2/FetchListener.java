// Stand-in for Fetch's download listener: one method for each download event.
package com.tonyodev.fetch2;

/**
 * Fetch's interface also has onStarted, onWaitingNetwork and onDownloadBlockUpdated.
 */
public interface FetchListener {
    void onAdded(Download download);

    void onQueued(Download download, boolean waitingOnNetwork);

    void onProgress(Download download, long etaMillis, long bytesPerSecond);

    void onError(Download download, Error error, Throwable cause);

    void onCompleted(Download download);

    void onResumed(Download download);

    void onRemoved(Download download);

    void onDeleted(Download download);

    void onPaused(Download download);

    void onCancelled(Download download);
}
