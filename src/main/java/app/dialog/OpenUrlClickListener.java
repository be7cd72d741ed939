/*
 * Button handler for LinkLoginDialog. It closes the dialog and, when a listener is set, loads the
 * dialog's ARG_url argument in the main activity held by that listener, but only if that activity
 * has URL loading enabled.
 */
package app.dialog;

import android.view.View;

import app.main.PrivateLinkCallback;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.MainActivityNew;

public class OpenUrlClickListener implements View.OnClickListener {
    public final LinkLoginDialog fragment;

    public OpenUrlClickListener(LinkLoginDialog linkLoginDialog) {
        this.fragment =
                linkLoginDialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first, so the dialog closes even when there is no listener or loading is
        // disabled.
        fragment.dismiss();
        LinkLoginDialog.LinkLoginListener listener = fragment.listener;
        if (listener != null) {
            // Requires an ARG_url argument and a listener that is a PrivateLinkCallback.
            String url = fragment.getArguments().getString("ARG_url");
            MainActivityNew activity = ((PrivateLinkCallback) listener).activity;
            if (activity.urlLoadEnabled) {
                activity.loadUrl(url);
            }
        }
    }
}
