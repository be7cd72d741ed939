package app.main;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.SplashActivity;

public class SplashAdListener implements c.d.b.b.a.e.c_2 {

    /**
     * The splash activity is not kept, and the ad callback below does nothing.
     */
    public SplashAdListener(SplashActivity splashActivity){

    }

    @Override
    public void a(c.d.b.b.a.e.b_2 interstitialAd) {
    }


}
