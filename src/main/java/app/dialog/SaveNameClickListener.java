/*
 * Handler for the SD option in DownloadFragment. It sets the video's title to its SD URL and
 * passes the video to the fragment's callback, if one is set.
 */
package app.dialog;

import android.view.View;

import app.main.ExtractionResultCallback;
import app.video.VideoInfo;

public class SaveNameClickListener implements View.OnClickListener {
    public final DownloadFragment fragment;

    public SaveNameClickListener(DownloadFragment
                                         downloadFragment) {
        this.fragment =
                downloadFragment;
    }

    @Override
    public void onClick(View view) {
        DownloadFragment.getVideoInfo(fragment).title =
                DownloadFragment.getVideoInfo(fragment).sdUrl;
        DownloadFragment.SaveCallback callback = fragment.callback;
        // The callback is cast to ExtractionResultCallback, so it must be one.
        if (callback != null) {
            VideoInfo info = DownloadFragment.getVideoInfo(fragment);
            ((ExtractionResultCallback) callback).onSaved(info);
        }
    }
}
