/*
 * Callback given to fetch.getDownloads in ViewFilesFragment.loadFiles; it fills the fragment's
 * adapter and updates its empty label.
 */
package app.download.ui2;

import android.util.Log;
import android.view.View;
import com.tonyodev.fetch2.Download;

import com.tonyodev.fetch2core.Func;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Receives the stored downloads and adds them to the adapter sorted ascending by created time.
 */
public class DownloadsLoadCallback implements Func {

    public final ViewFilesFragment fragment;

    public DownloadsLoadCallback(ViewFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(final Object downloads) {
        // The result arrives as an untyped Object. It is copied before sorting so the list it came
        // in is not reordered. Each element must be a DownloadInfo for the comparator's casts to
        // succeed.
        List<Download> sorted = new ArrayList<>((List<Download>) downloads);
        Collections.sort(sorted, new TimestampComparator(this));
        for (Download download : sorted) {
            ViewFilesFragment.getAdapter(fragment).addDownload(download);
        }
        Log.d("ItemCount", "" + ViewFilesFragment.getAdapter(fragment).getItemCount());
        // The empty label is only hidden here, never shown; an empty result leaves it as it was.
        if(ViewFilesFragment.getAdapter(fragment).getItemCount() > 0){
            ViewFilesFragment.getEmptyView(fragment).setVisibility(View.GONE);
        }
    }

}
