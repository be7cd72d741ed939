package app.download.ui;

import android.util.Log;
import android.view.View;

/**
 * Forwards download events to the list adapter. Only the progress event passes a real ETA and
 * speed; all others pass -1 and 0.
 */
public class FetchEventListener extends c.h.a.a_2 {
    public final DownloadListFragment owner;

    public FetchEventListener(DownloadListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(c.h.a.e_2 download) {
        Log.d("fetchListener","onAdded");
        owner.adapter.addDownload(download);
        owner.binding.emptyText.setVisibility(View.GONE);
        owner.binding.emptyImage.setVisibility(View.GONE);
        owner.binding.fileList.setVisibility(View.VISIBLE);
    }

    @Override
    public void c(c.h.a.e_2 download) {
        owner.adapter.update(download, -1L, 0L);
    }

    @Override
    public void d(c.h.a.e_2 download) {
        Log.d("fetchListener","onResumed");
        owner.adapter.update(download, -1L, 0L);
    }

    @Override
    public void e(c.h.a.e_2 download) {
        owner.adapter.update(download, -1L, 0L);
        // Shows the empty picture and text once no rows remain; an added download hides them.
        if (owner.adapter.getItemCount() == 0) {
            owner.binding.emptyText.setVisibility(View.VISIBLE);
            owner.binding.emptyImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void f(c.h.a.e_2 download) {
        owner.adapter.update(download, -1L, 0L);
        if (owner.adapter.getItemCount() == 0) {
            owner.binding.emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void g(c.h.a.e_2 download) {
        owner.adapter.update(download, -1L, 0L);
    }

    @Override
    public void h(c.h.a.e_2 download) {
        owner.adapter.update(download, -1L, 0L);
    }

    @Override
    public void a(c.h.a.e_2 download, boolean b) {
        Log.d("fetchListener","onQueued");
        owner.adapter.update(download, -1L, 0L);
    }

    @Override
    public void a(c.h.a.e_2 download, c.h.a.i_2 error, Throwable throwable) {
        owner.adapter.update(download, -1L, 0L);
    }

    @Override
    public void a(c.h.a.e_2 download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
        owner.adapter.update(download, etaInMilliSeconds, downloadedBytesPerSecond);
    }
}
