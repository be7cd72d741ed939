package app.download.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import b.b.f.da;
import b.m.a.F;

import app.dialog.DownloadDialogFragment;
import app.dialog.RatingDialog;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

/**
 * Handles the popup opened by MenuClickListener. Every item first shows a toast with its title.
 */
public class MainMenuItemListener implements da.b_2 {
    public final MenuClickListener holder;

    public MainMenuItemListener(MenuClickListener holder) {
        this.holder = holder;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Toast.makeText(holder.context, "You Clicked : " + item.getTitle(), Toast.LENGTH_SHORT).show();
        // Uses the same rating-dialog setup as RateClickListener, with the tag "f2".
        if (item.getItemId() == R.id.menu_rate) {
            RatingDialog customDialog = new RatingDialog();
            Bundle args = new Bundle();
            String facebookUrl = "https://www.facebook.com/100000000000000/posts/1000000000000000/";
            args.putString("ARG_url", facebookUrl);
            customDialog.setArguments(args);
            // Show the dialog through a fragment transaction
            b.m.a.p fragmentManager = holder.fragment.mFragmentManager;
            customDialog.j = false;
            customDialog.k = true;
            F transaction = fragmentManager.a();
            transaction.a(0, customDialog, "f2", 1);
            transaction.a();
        } else if (item.getItemId() == R.id.onPrivetVideo) {
            if (holder.fragment.listener != null) {
                holder.fragment.listener.onFailed("https://www.facebook.com/100000000000000/posts/1000000000000000/");
            }
        } else if (item.getItemId() == R.id.howtoUse) {
            DownloadDialogFragment customDialog = new DownloadDialogFragment();
            Bundle args = new Bundle();
            String facebookUrl = "";
            args.putString("ARG_url", facebookUrl);
            customDialog.setArguments(args);
            // Show the dialog through a fragment transaction
            b.m.a.p fragmentManager = holder.fragment.mFragmentManager;
            customDialog.j = false;
            customDialog.k = true;
            F transaction = fragmentManager.a();
            transaction.a(0, customDialog, "f1", 1);
            transaction.a();
        }
        // The click is always reported as handled, even for item ids not matched above.
        return true;
    }

}
