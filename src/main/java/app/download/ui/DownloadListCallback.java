package app.download.ui;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DownloadListCallback implements c.h.b.m {
    public final DownloadListFragment owner;

    public DownloadListCallback(DownloadListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(Object obj) {
        List<c.h.a.e_2> downloads = (List<c.h.a.e_2>) obj;

        // Sorting a copy leaves the received list unchanged.
        ArrayList<c.h.a.e_2> statsList = new ArrayList<c.h.a.e_2>(downloads);

        Collections.sort(statsList, new ByFileIdComparator(this));
        for (c.h.a.e_2 download : statsList) {
            owner.adapter.addDownload(download);
        }
        Log.d("ItemCount", "" + owner.adapter.getItemCount());
        // The placeholders are set only after all rows are added, so they reflect the final count.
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
