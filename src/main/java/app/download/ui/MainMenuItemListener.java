/*
 * Handles the link screen's main popup menu. It first shows a toast with the item title. Depending
 * on the item id, it then opens the rating dialog, sends a fixed post address to the listener's
 * onNotPublic handler, or opens the how-to dialog.
 */
package app.download.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.dialog.DownloadDialogFragment;
import app.dialog.RatingDialog;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

public class MainMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final MenuClickListener clickListener;

    public MainMenuItemListener(MenuClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Toast.makeText(clickListener.context, "You Clicked : " + item.getTitle(), Toast.LENGTH_SHORT).show();
        if (item.getItemId() == R.id.menu_rate) {
            RatingDialog dialog = new RatingDialog();
            Bundle args = new Bundle();
            args.putString("ARG_url", "https://www.facebook.com/100000000000000/posts/1000000000000000/");
            dialog.setArguments(args);
            // Show the dialog through a fragment transaction
            FragmentManager fragmentManager = clickListener.fragment.mFragmentManager;
            // Setting these two flags and then adding the dialog with container 0 and a tag
            // follows the steps a dialog fragment's own show performs. Container 0 means the
            // dialog gets no view container in the layout.
            dialog.mDismissed = false;
            dialog.mShownByMe = true;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Tag f2 is the same tag RateClickListener uses for this dialog.
            transaction.doAddOp(0, dialog, "f2", 1);
            transaction.commit();
        } else if (item.getItemId() == R.id.onPrivetVideo) {
            if (clickListener.fragment.listener != null) {
                clickListener.fragment.listener.onNotPublic("https://www.facebook.com/100000000000000/posts/1000000000000000/");
            }
        } else if (item.getItemId() == R.id.howtoUse) {
            DownloadDialogFragment dialog = new DownloadDialogFragment();
            Bundle args = new Bundle();
            args.putString("ARG_url", "");
            dialog.setArguments(args);
            // Show the dialog through a fragment transaction
            FragmentManager fragmentManager = clickListener.fragment.mFragmentManager;
            dialog.mDismissed = false;
            dialog.mShownByMe = true;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Tag f1 marks the how-to dialog.
            transaction.doAddOp(0, dialog, "f1", 1);
            transaction.commit();
        }
        // True is returned for every item, including ids that match no branch.
        return true;
    }

}
