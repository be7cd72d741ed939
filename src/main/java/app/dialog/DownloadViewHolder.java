/*
 * Shows one Fetch download as a list row and refreshes it each time the observed download changes.
 * onCreateView inflates the row binding. onChanged, the FetchObserver callback, resets the action
 * button, records the download and fills in name, status, progress and thumbnail. It then picks
 * button labels and click listeners from the status ordinal. The listener classes read binding and
 * download back through this fragment, so they act on whatever was bound last. Exceptions during
 * binding are caught and dropped, which can leave a row partly updated.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.io.File;

import app.databinding.DownloadItemBinding;
import com.bumptech.glide.Glide;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Status;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2core.FetchObserver;
import com.tonyodev.fetch2core.Reason;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

/**
 * Binds one download row. The file, thumbnail and download follow the download last bound; the
 * thumbnail is made again when the file changes.
 */
public class DownloadViewHolder extends Fragment implements FetchObserver<Download> {

    /**
     * Assigned in onCreateView. An onChanged call before that throws, and the outer catch absorbs
     * it.
     */
    public DownloadItemBinding binding;
    /**
     * File of the item bound last; onChanged compares it with the previous value to decide whether
     * to rebuild the thumbnail.
     */
    public File file;
    /**
     * Cached thumbnail, rebuilt only when it is null or the file path changed.
     */
    public Bitmap thumbnail;
    public Download download;

    /**
     * The name comes from the item's file. A null item keeps the last file, and throws
     * NullPointerException when there is none.
     */
    public final String resolveFileName(Download item) {
        if (item != null) {
            file = new File(((DownloadInfo) item).file);
        }
        // getName returns the last path segment; for example, a file /a/b/clip.mp4 gives clip.mp4.
        return file.getName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (DownloadItemBinding) DataBindingUtil.inflate(inflater, R.layout.download_item_km, container, false,
                DataBindingUtil.sDefaultComponent);
        return binding.mRoot;
    }

    @Override
    public void onChanged(Download item, Reason reason) {
        try {
            // Clearing the listener first means no listener from an earlier status survives; only
            // the error case sets a new one. Re-enabling undoes the disable done by the pause,
            // resume, retry and download listeners.
            binding.actionButton.setOnClickListener(null);
            binding.actionButton.setEnabled(true);

            // A null item stops after this reset and leaves the rest of the row as it was.
            if (item == null) return;
            this.download = item;
            // Captured before resolveFileName replaces file, so the comparison below can spot a
            // new file.
            File previous = file;

            Uri uri = Uri.parse(((DownloadInfo) item).url);
            Status status = ((DownloadInfo) item).status;

            Context context = getContext();
            binding.statusText.setText(resolveFileName(item));
            // The remaining-text view shows the status label from statusText.
            binding.remainingText.setText(statusText(status));

            try {
                int downloaderProgress = ((DownloadInfo) item).getProgress();
                // -1 is shown as 0; for example, a progress of -1 gives an empty bar and "0%".
                if (downloaderProgress == -1) downloaderProgress = 0;
                binding.progressBar.setProgress(downloaderProgress);
                binding.progressText.setText(downloaderProgress + "%");
                // The thumbnail is built from the local file, again when the file changes.
                if (this.thumbnail == null || !file.equals(previous)) {
                    // ThumbnailUtils returns null when no frame can be read, in which case the
                    // next change tries again.
                    this.thumbnail = ThumbnailUtils.createVideoThumbnail(((DownloadInfo) item).file, MediaStore.Images.Thumbnails.MICRO_KIND);
                }
                binding.imageView.setImageBitmap(this.thumbnail);
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.progressBar.setIndeterminate(false);

                // The pause icon is the default. The paused and done cases replace it.
                binding.secondaryActionButton.setImageResource(R.drawable.ic_down_pause);
                Log.d("switch", statusText(status));
                // Branches depend on the declaration order of Status, so reordering that enum
                // changes which case runs. statusText uses the same mapping.
                switch (status.ordinal()) {
                    // Downloading and queued share this branch. Glide then loads the download URL
                    // into the same image view, replacing the local thumbnail; its failures are
                    // ignored.
                    case 2: // downloading
                    case 1: // waiting in queue
                        binding.actionButton.setText(R.string.pause);
                        binding.secondaryActionButton.setOnClickListener(new PauseClickListener(this));
                        try {
                            Glide.with(context).load(((DownloadInfo) item).url).into(binding.imageView);
                        } catch (Exception e) {
                        }
                        break;
                    // The secondary button switches to the resume icon and resumes on click.
                    case 3: // paused
                        binding.secondaryActionButton.setImageResource(R.drawable.ic_down_resume);
                        binding.actionButton.setText(R.string.resume);
                        binding.secondaryActionButton.setOnClickListener(new ResumeClickListener(this));
                        break;
                    case 6: // error
                        Log.e("FAILED", "" + ((DownloadInfo) item).error.getThrowable().getMessage());

                        binding.actionButton.setText(R.string.retry);
                        // Only here does the action button itself get a listener; the other cases
                        // set the secondary button's listener.
                        binding.actionButton.setOnClickListener(new RetryClickListener(this));
                        break;
                    // Completed downloads hide the progress. Both the secondary button and the
                    // thumbnail then open the local file in the player.
                    case 4: // done
                        binding.secondaryActionButton.setImageResource(R.drawable.ic_down_complet);
                        binding.progressText.setText("");
                        binding.progressBar.setVisibility(View.INVISIBLE);
                        binding.actionButton.setText(R.string.view);
                        binding.secondaryActionButton.setOnClickListener(new PlayButtonListener(this, context, item));
                        binding.imageView.setOnClickListener(new ThumbnailClickListener(this, context, item));
                        break;
                    // statusText has no entry for ordinal 9, so the status line reads "Unknown" in
                    // this case.
                    case 9:
                        binding.actionButton.setText(R.string.download);
                        binding.secondaryActionButton.setOnClickListener(new DownloadClickListener(this));
                        break;

                    // Other ordinals keep the pause icon and leave the action button text as it
                    // was from the last bind.
                    default:
                        break;
                }
                // Replaced on every bind that gets this far, so a long press always refers to the
                // current item.
                binding.mRoot.setOnLongClickListener(new DeleteLongClickListener(this, item, context));
            } catch (Exception ignored) {
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Maps a status ordinal to its label using the same ordinals as onChanged. Ordinals 5, 8 and 9
     * and above give "Unknown"; for example, ordinal 7 gives "Removed".
     */
    public final String statusText(Status status) {
        switch (status.ordinal()) {
            case 0:
                return "Not Queued";

            case 1:
                return "Waiting in Queue";

            case 2:
                return "Downloading";

            case 3:
                return "Paused";

            case 6:
                return "Error";

            case 7:
                return "Removed";

            case 4:
                return "Done";

            default:
                return "Unknown";
        }
    }

    /**
     * Accessor used by the row's click listeners to reach the current binding.
     */
    public static DownloadItemBinding getBinding(DownloadViewHolder fragment) {
        return fragment.binding;
    }

    /**
     * Also updates the holder's file field when item is not null, since resolveFileName stores it.
     */
    public static String fileNameOf(DownloadViewHolder fragment, Download item) {
        return fragment.resolveFileName(item);
    }
}
