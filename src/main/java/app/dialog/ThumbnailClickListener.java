package app.dialog;

import android.content.Context;
import android.view.View;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.database.DownloadInfo;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.ActVideoPlayer;

/**
 * Opens the player on the item's file path. The fragment argument is not stored.
 */
public class ThumbnailClickListener implements View.OnClickListener {
    public final Download item;
    public final Context context;

    public ThumbnailClickListener(DownloadViewHolder fragment, Context context, Download item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Throws ClassCastException unless item is a com.tonyodev.fetch2.database.DownloadInfo.
        ActVideoPlayer.playFile(context, ((DownloadInfo) item).file);
    }
}
