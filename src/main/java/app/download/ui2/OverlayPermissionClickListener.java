/*
 * Dialog button handler that opens the system screen where this app can be granted the
 * draw-over-other-apps permission, then cancels the dialog.
 */
package app.download.ui2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.frg.old.MainActivity;

public class OverlayPermissionClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public OverlayPermissionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
            // Request code 102 lets the activity recognise this result in onActivityResult.
            activity.startActivityForResult(intent, 102);
        } catch (Exception ex)
        {
            Log.e(MainActivity.TAG, "exception", ex);
        }
        // Any failure to start the settings screen is only logged, so the dialog is cancelled in
        // either case.
        dialog.cancel();
    }
}
