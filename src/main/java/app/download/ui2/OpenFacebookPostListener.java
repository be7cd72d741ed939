package app.download.ui2;

import android.view.View;

import b.m.a.F;
import b.m.a.p;

import app.dialog.LinkLoginDialog;

/**
 * Opens the link-login dialog for a fixed sample post URL, tagged "f2".
 */
public class OpenFacebookPostListener implements View.OnClickListener {

    public final PasteLinkFragment fragment;

    public OpenFacebookPostListener(PasteLinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        p fm = fragment.mFragmentManager;
        b.m.a.e_2 dialog = LinkLoginDialog.newInstance("https://www.facebook.com/100000000000001/posts/1000000000000002/");
        dialog.j = false;
        dialog.k = true;
        // Added through the fragment's own manager, not its child manager.
        F transaction = fm.a();
        transaction.a(dialog, "f2");
        transaction.a();
    }
}
