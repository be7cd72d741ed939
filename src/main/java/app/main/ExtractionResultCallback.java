/*
 * Receives the saved VideoInfo from a DownloadFragment and, while MainActivityNew is in the
 * foreground, queues it on the link tab and closes the dialog.
 */
package app.main;

import android.text.TextUtils;

import app.dialog.DownloadFragment;
import app.download.ui.LinkFragment;
import app.video.VideoInfo;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.MainActivityNew;

public class ExtractionResultCallback implements DownloadFragment.SaveCallback {
    public final MainActivityNew activity;
    public final DownloadFragment dialog;

    public ExtractionResultCallback(MainActivityNew activity, DownloadFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onSaved(VideoInfo videoInfo) {
        // A null VideoInfo or an empty sdUrl is ignored and the dialog stays open; so does any
        // result arriving while the activity is paused.
        if (videoInfo != null && !TextUtils.isEmpty(videoInfo.sdUrl)) {
            if (this.activity.isInForeground) {
                LinkFragment linkFragment = this.activity.linkFragment;
                if (linkFragment != null) {
                    linkFragment.enqueueDownload(videoInfo);
                }
                this.dialog.dismiss();
            }
        }
    }
}
