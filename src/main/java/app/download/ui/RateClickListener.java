/*
 * Opens the rating dialog with a fixed post address as its ARG_url argument. It uses the same
 * transaction steps and f2 tag as the rate item in MainMenuItemListener.
 */
package app.download.ui;

import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentTransaction;

import app.dialog.RatingDialog;

public class RateClickListener implements View.OnClickListener {
    public final LinkFragment fragment;

    public RateClickListener(LinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        RatingDialog dialog = new RatingDialog();
        Bundle args = new Bundle();
        args.putString("ARG_url", "https://www.facebook.com/100000000000000/posts/1000000000000000/");
        dialog.setArguments(args);
        // Show the dialog through a fragment transaction
        FragmentManager fragmentManager = fragment.mFragmentManager;
        // These flags are set before the add so the dialog fragment treats itself as shown, as its
        // own show would do.
        dialog.mDismissed = false;
        dialog.mShownByMe = true;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.doAddOp(0, dialog, "f2", 1);
        transaction.commit();
    }
}
