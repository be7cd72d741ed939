/*
 * Click handler that asks PermissionActivity to request storage permissions for its activity,
 * passing request code 1000 on every click.
 */
package app.main;

import android.view.View;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.PermissionActivity;

public class PermissionButtonListener implements View.OnClickListener {
    public final PermissionActivity activity;

    public PermissionButtonListener(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PermissionActivity.requestStoragePermissions(this.activity, 1000);
    }
}
