/*
 * Sends the user from the never-ask-again dialog to this app's page in the system settings, where
 * a permission refused for good can still be granted by hand.
 */
package app.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.PermissionActivity;

/**
 * Allow button of the never-ask-again dialog: opens this app's page in the system settings.
 */
public class PermissionAllowListener implements DialogInterface.OnClickListener {
    public final PermissionActivity activity;

    public PermissionAllowListener(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The package: URI points the settings screen at this app rather than at the app list.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName())));
    }
}
