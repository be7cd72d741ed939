package app.main;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.SplashActivity;

public class SplashRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs openMainScreen for the stored activity whenever the runnable fires.
        this.activity.openMainScreen(this.activity);
    }
}
