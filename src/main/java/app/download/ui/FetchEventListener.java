/*
 * Keeps the download list fragment in step with Fetch. Each event passes the changed download to
 * the adapter, and an added download or an emptied list also switches the placeholder views. Only
 * progress events pass a real remaining time and speed; every other event passes -1 and 0.
 */
package app.download.ui;

import android.util.Log;
import android.view.View;
import com.tonyodev.fetch2.AbstractFetchListener;
import com.tonyodev.fetch2.Download;

public class FetchEventListener extends AbstractFetchListener {
    public final DownloadListFragment owner;

    public FetchEventListener(DownloadListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAdded(Download download) {
        Log.d("fetchListener","onAdded");
        // A new download means at least one row, so the placeholder is hidden without checking the
        // count.
        owner.adapter.addDownload(download);
        owner.binding.emptyText.setVisibility(View.GONE);
        owner.binding.emptyImage.setVisibility(View.GONE);
        owner.binding.fileList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCompleted(Download download) {
        // -1 for the remaining time and 0 bytes per second are passed because this event carries
        // no progress figures.
        owner.adapter.update(download, -1L, 0L);
    }

    @Override
    public void onResumed(Download download) {
        Log.d("fetchListener","onResumed");
        owner.adapter.update(download, -1L, 0L);
    }

    @Override
    public void onRemoved(Download download) {
        owner.adapter.update(download, -1L, 0L);
        // Shows the empty picture and text once no rows remain; an added download hides them.
        if (owner.adapter.getItemCount() == 0) {
            owner.binding.emptyText.setVisibility(View.VISIBLE);
            owner.binding.emptyImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDeleted(Download download) {
        owner.adapter.update(download, -1L, 0L);
        // Only the text is shown here; the image keeps its current visibility.
        if (owner.adapter.getItemCount() == 0) {
            owner.binding.emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPaused(Download download) {
        owner.adapter.update(download, -1L, 0L);
    }

    @Override
    public void onCancelled(Download download) {
        owner.adapter.update(download, -1L, 0L);
    }

    @Override
    public void onQueued(Download download, boolean waitingOnNetwork) {
        Log.d("fetchListener","onQueued");
        owner.adapter.update(download, -1L, 0L);
    }

    @Override
    public void onError(Download download, com.tonyodev.fetch2.Error error, Throwable throwable) {
        owner.adapter.update(download, -1L, 0L);
    }

    @Override
    public void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
        // The only event that passes Fetch's estimate in milliseconds and its speed in bytes per
        // second.
        owner.adapter.update(download, etaInMilliSeconds, downloadedBytesPerSecond);
    }
}
