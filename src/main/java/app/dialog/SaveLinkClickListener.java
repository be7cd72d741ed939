/*
 * Handler for the HD option in DownloadFragment. It sets the video's title to its HD URL and
 * passes the video to the fragment's callback. When no callback is set, only the title changes.
 */
package app.dialog;

import android.view.View;

import app.main.ExtractionResultCallback;
import app.video.VideoInfo;

public class SaveLinkClickListener implements View.OnClickListener {
    public final DownloadFragment fragment;

    public SaveLinkClickListener(DownloadFragment downloadFragment) {
        this.fragment =
                downloadFragment;
    }

    @Override
    public void onClick(View view) {
        // Overwrites the title with the HD url. loadHdSize attaches this only when hdUrl is
        // non-empty.
        DownloadFragment.getVideoInfo(fragment).title =
                DownloadFragment.getVideoInfo(fragment).hdUrl;
        DownloadFragment.SaveCallback callback = fragment.callback;
        // The callback is cast to ExtractionResultCallback, so it must be one.
        if (callback != null) {
            VideoInfo info = DownloadFragment.getVideoInfo(fragment);
            ((ExtractionResultCallback) callback).onSaved(info);
        }
    }
}
