package app.dialog;

import android.content.Context;
import android.view.View;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.ActVideoPlayer;

/**
 * Opens the player on the item's d path. The holder argument is not stored.
 */
public class ThumbnailClickListener implements View.OnClickListener {
    public final c.h.a.e_2 item;
    public final Context context;

    public ThumbnailClickListener(DownloadViewHolder holder, Context context, c.h.a.e_2 item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Throws ClassCastException unless item is a c.h.a.a.i_2.
        ActVideoPlayer.playFile(context, ((c.h.a.a.i_2) item).d);
    }
}
