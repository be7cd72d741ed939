/*
 * Full-screen dialog that asks the user to rate the app, with its buttons wired to listener
 * objects that hold this fragment. openMarket opens the store page for the running package.
 * onStart stretches the dialog window and clears its background once the dialog exists.
 */
package app.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.DialogFragment;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

public class RatingDialog extends DialogFragment {

    /**
     * The market: scheme needs a store app. Without one, ActivityNotFoundException switches to the
     * web store address with the same package id, and a failure there is not caught.
     */
    public static void openMarket(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_rating, container, false);
        rootView.findViewById(R.id.tv_btn).setOnClickListener(new LoginButtonListener(this));
        rootView.findViewById(R.id.tv_cancel)
					 .setOnClickListener(new RatingCancelListener(this));
        rootView.findViewById(R.id.tv_btn).setOnClickListener(new RateAppListener(this));
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = this.mDialog;
        // The dialog or its window may be null, so the layout changes run only when both exist.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow()
					.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
