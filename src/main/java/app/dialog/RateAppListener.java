package app.dialog;

import android.view.View;

public class RateAppListener implements View.OnClickListener {
    public final RatingDialog fragment;

    public RateAppListener(RatingDialog ratingDialog) {
        this.fragment = ratingDialog;
    }

    @Override
    public void onClick(View view) {
        // openMarket dereferences this context, so the store opens before the dialog closes.
        RatingDialog.openMarket(fragment.getContext());
        fragment.dismiss();
    }
}
