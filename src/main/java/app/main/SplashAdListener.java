/*
 * Empty initialization listener built with a SplashActivity; it stores nothing from it, and
 * onInitializationComplete ignores the status it receives.
 */
package app.main;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.SplashActivity;

public class SplashAdListener implements OnInitializationCompleteListener {

    public SplashAdListener(SplashActivity splashActivity){

    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }


}
