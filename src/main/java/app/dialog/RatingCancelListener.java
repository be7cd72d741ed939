package app.dialog;

import android.view.View;

public class RatingCancelListener implements View.OnClickListener {
    public final RatingDialog fragment;

    public RatingCancelListener(RatingDialog ratingDialog) {
        this.fragment = ratingDialog;
    }

    @Override
    public void onClick(View view) {
        // Cancel calls only dismiss() on the dialog and does nothing else.
        this.fragment.dismiss();
    }
}
