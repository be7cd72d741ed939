package app.main;

import android.text.TextUtils;

import app.dialog.DownloadFragment;
import app.download.ui.LinkFragment;
import app.video.VideoInfo;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.MainActivityNew;

public class ExtractionResultCallback implements DownloadFragment.SaveCallback {
    public final MainActivityNew activity;
    public final DownloadFragment extractor;

    public ExtractionResultCallback(MainActivityNew mainActivityNew, DownloadFragment videoExtractor) {
        this.activity = mainActivityNew;
        this.extractor = videoExtractor;
    }

    public void onSaved(VideoInfo videoInfo) {
        // Null info or an empty sdUrl is ignored, and nothing is queued.
        if (videoInfo != null && !TextUtils.isEmpty(videoInfo.sdUrl)) {
            if (this.activity.isInForeground) {
                LinkFragment linkToVideo = this.activity.linkFragment;
                if (linkToVideo != null) {
                    linkToVideo.enqueueDownload(videoInfo);
                }
                // Listeners are cleared after any foreground save, even when linkFragment is null.
                // In the background they stay attached.
                this.extractor.dismiss();
            }
        }
    }
}
