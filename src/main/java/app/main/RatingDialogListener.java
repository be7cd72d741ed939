/*
 * RateThisApp callback that BaseActivity.showRatingDialog installs; yes and no each record an
 * opt-out against the stored context, and the BaseActivity passed to the constructor is not kept.
 */
package app.main;

import android.content.Context;

import com.kobakei.ratethisapp.RateThisApp;

/**
 * Callbacks onYesClicked and onNoClicked make the same call; onCancelClicked does nothing.
 */
public class RatingDialogListener implements RateThisApp.Callback {
    public final Context context;

    public RatingDialogListener(BaseActivity baseActivity, Context context) {
        this.context = context;
    }

    @Override
    public void onNoClicked() {
        RateThisApp.setOptOut(this.context, true);
    }

    @Override
    public void onCancelClicked() {
    }

    @Override
    public void onYesClicked() {
        RateThisApp.setOptOut(this.context, true);
    }
}
