/*
 * Dialog button handler that cancels the dialog it was clicked on; the activity given to the
 * constructor is not kept.
 */
package app.download.ui2;

import android.content.DialogInterface;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.frg.old.MainActivity;

public class CancelClickListener implements DialogInterface.OnClickListener {

    public CancelClickListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}
