/*
 * LinkLoginDialog listener that MainActivityNew.onAttachFragment creates for each attached login
 * dialog; it only holds the activity.
 */
package app.main;

import app.dialog.LinkLoginDialog;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.MainActivityNew;

public class PrivateLinkCallback implements LinkLoginDialog.LinkLoginListener {
    public final MainActivityNew activity;

    public PrivateLinkCallback(MainActivityNew activity) {
        this.activity = activity;
    }
}
