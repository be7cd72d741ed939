/*
 * Keeps a list of downloads for a RecyclerView and binds each one into a data-bound row.
 * addDownload appends a download whose id is not listed yet and otherwise hands it to update.
 * update swaps in the new state, keeps a time-left and speed pair in rates while the download
 * runs, and drops the row once the download is removed or deleted. onBindViewHolder reads both the
 * list and rates, and wires each row's buttons to the DownloadActions given at construction.
 */
package app.download.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.SQ;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.databinding.DownloadItemBinding;
import app.dialog.DownloadViewHolder;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Status;
import com.tonyodev.fetch2.database.DownloadInfo;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

/**
 * One row per download, in the order added, with its time left and speed while it runs; a row's
 * button pauses, resumes or retries it and its second button removes it.
 */
public class DownloadListAdapter extends RecyclerView.Adapter<DownloadListAdapter.ViewHolder> {
    public final DownloadActions actions;
    /**
     * Kept in the order added, so a row's position is its index here.
     */
    public final List<Download> downloads = new ArrayList<>();
    // Time left (ms) and speed (bytes/s) of each running download, by id.
    public final Map<Integer, long[]> rates = new HashMap<>();
    // Only its statusText labels are used.
    public final DownloadViewHolder labels = new DownloadViewHolder();

    public DownloadListAdapter(DownloadActions actions) {
        this.actions = actions;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final DownloadItemBinding binding;

        public ViewHolder(DownloadItemBinding binding) {
            super(binding.mRoot);
            this.binding = binding;
        }
    }

    /**
     * Linear search by id through the DownloadInfo cast, so every Download given must be a
     * DownloadInfo; -1 means absent, which addDownload and update both test for.
     */
    public int indexOf(Download download) {
        for (int i = 0; i < downloads.size(); i++) {
            if (((DownloadInfo) downloads.get(i)).id == ((DownloadInfo) download).id) {
                return i;
            }
        }
        return -1;
    }

    public void addDownload(Download download) {
        if (indexOf(download) == -1) {
            downloads.add(download);
            notifyItemInserted(downloads.size() - 1);
        } else {
            // A known id refreshes its row instead of adding a second one; the -1 time left keeps
            // update from storing a rate.
            update(download, -1L, 0L);
        }
    }

    /**
     * Shows the download's new state; a removed or deleted download loses its row.
     */
    public void update(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
        int index = indexOf(download);
        if (index == -1) {
            return;
        }
        Status status = ((DownloadInfo) download).status;
        // A negative time left means none is known, so only a running download with eta of 0 or
        // more keeps a rate; any other state clears it, and its row then shows empty time-left
        // text.
        if (status == Status.DOWNLOADING && etaInMilliSeconds >= 0) {
            rates.put(((DownloadInfo) download).id, new long[]{etaInMilliSeconds, downloadedBytesPerSecond});
        } else {
            rates.remove(((DownloadInfo) download).id);
        }
        if (status == Status.REMOVED || status == Status.DELETED) {
            downloads.remove(index);
            notifyItemRemoved(index);
        } else {
            downloads.set(index, download);
            notifyItemChanged(index);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder((DownloadItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.download_item_km, parent, false, DataBindingUtil.sDefaultComponent));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DownloadInfo download = (DownloadInfo) downloads.get(position);
        DownloadItemBinding binding = holder.binding;
        binding.titleText.setText(new File(download.file).getName());
        binding.statusText.setText(labels.statusText(download.status));
        // A negative progress is shown as 0%.
        int progress = Math.max(download.getProgress(), 0);
        binding.progressBar.setProgress(progress);
        binding.progressText.setText(progress + "%");
        long[] rate = rates.get(download.id);
        // rate[0] is in milliseconds and integer division gives whole seconds, e.g. 65400 ms shows
        // as 65.
        binding.remainingText.setText(rate == null ? "" : binding.mRoot.getContext().getString(
                R.string.time_left_speed, rate[0] / 1000, SQ.a(rate[1])));
        binding.actionButton.setVisibility(View.VISIBLE);
        // Holders are recycled, so text and listeners are set again on every bind; each listener
        // captures this row's download, not its position.
        switch (download.status) {
            case QUEUED:
            case DOWNLOADING:
                binding.actionButton.setText(R.string.pause);
                binding.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actions.pauseDownload(download.id);
                    }
                });
                break;
            case PAUSED:
                binding.actionButton.setText(R.string.resume);
                binding.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actions.resumeDownload(download.id);
                    }
                });
                break;
            case FAILED:
                binding.actionButton.setText(R.string.retry);
                binding.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actions.retryDownload(download.id);
                    }
                });
                break;
            // Any other status hides the button; it was made visible above on every bind, so a
            // recycled row never stays hidden by mistake.
            default:
                binding.actionButton.setVisibility(View.GONE);
                break;
        }
        binding.secondaryActionButton.setImageResource(R.drawable.close_icon);
        binding.secondaryActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only asks the listener; inside this adapter a row leaves only through
                // update on a REMOVED or DELETED status.
                actions.removeDownload(download);
            }
        });
    }

    @Override
    public int getItemCount() {
        return downloads.size();
    }
}
