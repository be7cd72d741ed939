/*
 * Handles a long press on a download row by asking for confirmation before deleting. It builds an
 * AlertDialog titled with the row's file name. The positive button gets a DeleteConfirmListener,
 * which reads this listener's item back; the negative button only closes the dialog.
 */
package app.dialog;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.database.DownloadInfo;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

public class DeleteLongClickListener implements View.OnLongClickListener {
    public final DownloadViewHolder fragment;
    public final Download item;
    public final Context context;

    public DeleteLongClickListener(DownloadViewHolder fragment, Download item, Context context) {
        this.fragment = fragment;
        this.item = item;
        this.context = context;
    }

    @Override
    public boolean onLongClick(View view) {
        Uri uri = Uri.parse(((DownloadInfo) item).url);
        // Resolving the title's file name also overwrites the holder's file field with this item's
        // file.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // title is written straight into the builder's parameters
        builder.P.mTitle = context.getString(R.string.delete_title,
                DownloadViewHolder.fileNameOf(fragment, item));
        // DeleteConfirmListener casts item to DownloadInfo, so the item must be one.
        builder.setPositiveButton(R.string.delete, new DeleteConfirmListener(this));
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
        // Returning true consumes the long press, so no ordinary click follows.
        return true;
    }
}
