package app.main;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.SplashActivity;

public class SplashRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        // Runs continueLaunch for the stored activity whenever the runnable fires.
        SplashActivity.continueLaunch(this.activity);
    }
}
