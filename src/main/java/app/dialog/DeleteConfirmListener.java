package app.dialog;

import android.content.DialogInterface;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.io.File;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.MyApp;

/**
 * Confirm action for the delete dialog: removes the long-pressed download from the engine and
 * deletes its file.
 */
public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final DeleteLongClickListener longClickListener;

    public DeleteConfirmListener(DeleteLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DownloadInfo download = (DownloadInfo) longClickListener.item;
        MyApp.instance.getFetch().remove(download.id);
        new File(download.file).delete();
    }
}
