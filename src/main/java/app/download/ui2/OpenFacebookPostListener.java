/*
 * Click handler for the paste screen's test button that opens LinkLoginDialog for a fixed sample
 * post link.
 */
package app.download.ui2;

import android.view.View;
import androidx.fragment.app.DialogFragment;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.dialog.LinkLoginDialog;

public class OpenFacebookPostListener implements View.OnClickListener {

    public final PasteLinkFragment fragment;

    public OpenFacebookPostListener(PasteLinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentManager fm = fragment.mFragmentManager;
        DialogFragment dialog = LinkLoginDialog.newInstance("https://www.facebook.com/100000000000001/posts/1000000000000002/");
        // These flags plus the tagged add and commit are the steps DialogFragment.show performs.
        // They are done here on the manager this fragment belongs to, not its child manager.
        dialog.mDismissed = false;
        dialog.mShownByMe = true;
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(dialog, "f2");
        transaction.commit();
    }
}
