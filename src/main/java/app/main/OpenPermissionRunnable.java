/*
 * Runnable for SplashActivity that moves on to PermissionActivity, carrying over a notification
 * download link and action when present, then finishes the splash so back does not return to it.
 */
package app.main;

import android.content.Intent;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.PermissionActivity;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.SplashActivity;

public class OpenPermissionRunnable implements Runnable {
    public final SplashActivity activity;

    public OpenPermissionRunnable(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {

        final Intent intent = BaseActivity.buildNotificationIntent(activity.getIntent(),activity,PermissionActivity.class);
        activity.startActivity(intent);
        activity.finish();

    }
}
