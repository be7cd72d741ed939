/*
 * Rate-dialog callback for the main activity. Choosing yes or no opts the app out of further
 * RateThisApp prompts, while cancel leaves the opt-out unset.
 */
package app.download.ui2;

import com.kobakei.ratethisapp.RateThisApp;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.frg.old.MainActivity;

public class MainActivityCallback implements RateThisApp.Callback {

    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onYesClicked() {
        RateThisApp.setOptOut(activity.getApplicationContext(), true);
    }

    @Override
    public void onNoClicked() {
        RateThisApp.setOptOut(activity.getApplicationContext(), true);
    }

    @Override
    public void onCancelClicked() {

    }

}
