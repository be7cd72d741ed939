/*
 * Relays Fetch download events to the ViewFilesFragment's adapter and empty-state label. Each
 * handled event passes the Download to the adapter's update, except onAdded, which uses
 * addDownload. Only onProgress passes a real ETA and speed; the others pass -1 and 0 for no
 * progress data. The label is hidden on add and shown again when a remove or delete leaves the
 * adapter with no items. The fragment registers this listener in loadFiles and unregisters it in
 * onPause, so events that arrive while it is paused are not relayed.
 */
package app.download.ui2;

import android.util.Log;
import android.view.View;
import com.tonyodev.fetch2.AbstractFetchListener;
import com.tonyodev.fetch2.Download;

public class DownloadEventListener extends AbstractFetchListener {

    public final ViewFilesFragment fragment;

    public DownloadEventListener(ViewFilesFragment fragment) {
        super();
        this.fragment = fragment;
    }

    // add
    @Override
    public void onAdded(Download download) {
        Log.d("fetchListener", "onAdded");
        ViewFilesFragment.getAdapter(fragment).addDownload(download);
        // An added download means the list is no longer empty.
        ViewFilesFragment.getEmptyView(fragment).setVisibility(View.GONE);
    }

    // resumed
    @Override
    public void onResumed(Download download) {
        Log.d("fetchListener", "onResumed");
        ViewFilesFragment.getAdapter(fragment).update(download, -1L, 0L);
    }

    @Override
    public void onRemoved(Download download) {
        ViewFilesFragment.getAdapter(fragment).update(download, -1L, 0L);
        // Checked after update so the count reflects the removal; if rows remain, the empty label
        // keeps its current visibility.
        if(ViewFilesFragment.getAdapter(fragment).getItemCount() == 0){
            ViewFilesFragment.getEmptyView(fragment).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDeleted(Download download) {
        ViewFilesFragment.getAdapter(fragment).update(download, -1L, 0L);
        // Same rule as onRemoved: the label returns only when the adapter count reaches zero.
        if(ViewFilesFragment.getAdapter(fragment).getItemCount() == 0){
            ViewFilesFragment.getEmptyView(fragment).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPaused(Download download) {
        ViewFilesFragment.getAdapter(fragment).update(download, -1L, 0L);
    }

    // queued
    @Override
    public void onQueued(Download download, boolean waitingOnNetwork) {
        Log.d("fetchListener", "onQueued");
        ViewFilesFragment.getAdapter(fragment).update(download, -1L, 0L);
    }

    @Override
    public void onCancelled(Download download) {
        ViewFilesFragment.getAdapter(fragment).update(download, -1L, 0);
    }


    @Override
    public void onCompleted(Download download) {
        ViewFilesFragment.getAdapter(fragment).update(download, -1L, 0);
    }


    @Override
    public void onProgress(Download download, long etaInMilliseconds, long downloadedBytesPerSecond) {
        ViewFilesFragment.getAdapter(fragment).update(download, etaInMilliseconds, downloadedBytesPerSecond);
    }

    @Override
    public void onError(Download download, com.tonyodev.fetch2.Error error, Throwable throwable) {
        ViewFilesFragment.getAdapter(fragment).update(download, -1, 0);
    }


}
