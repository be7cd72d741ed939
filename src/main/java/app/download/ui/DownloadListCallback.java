/*
 * Receives the download list from Fetch and adds each download to the list fragment's adapter in
 * ascending created-time order. It then switches between the empty placeholder and the list.
 */
package app.download.ui;

import android.util.Log;
import android.view.View;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2core.Func;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DownloadListCallback implements Func {
    public final DownloadListFragment owner;

    public DownloadListCallback(DownloadListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object result) {
        List<Download> downloads = (List<Download>) result;

        // Sorts a copy so the list passed in by Fetch is left unchanged.
        ArrayList<Download> sorted = new ArrayList<Download>(downloads);

        // For created times 300, 100 and 200, the adapter receives 100, 200, 300 in that order.
        Collections.sort(sorted, new ByFileIdComparator(this));
        for (Download download : sorted) {
            owner.adapter.addDownload(download);
        }
        Log.d("ItemCount", "" + owner.adapter.getItemCount());
        // An empty result leaves the placeholder text and image shown and the list hidden.
        if (owner.adapter.getItemCount() > 0) {
            owner.binding.emptyText.setVisibility(View.GONE);
            owner.binding.emptyImage.setVisibility(View.GONE);
            owner.binding.fileList.setVisibility(View.VISIBLE);
        } else {
            owner.binding.emptyText.setVisibility(View.VISIBLE);
            owner.binding.emptyImage.setVisibility(View.VISIBLE);
            owner.binding.fileList.setVisibility(View.GONE);
        }

    }
}
