package app.dialog;

import android.content.DialogInterface;

import java.io.File;

import c.h.a.d.H;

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
    public void onClick(DialogInterface dialogInterface, int i) {
        c.h.a.a.i_2 download = (c.h.a.a.i_2) longClickListener.item;
        ((H) MyApp.instance.getFetch()).d(download.a);
        new File(download.d).delete();
    }
}
