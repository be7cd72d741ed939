/*
 * Watch button handler that plays the fragment's SD URL in ActVideoPlayer, using the fragment's
 * host activity as context.
 */
package app.dialog;

import android.view.View;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.ActVideoPlayer;

public class OpenPlayerClickListener implements View.OnClickListener {
    public final DownloadFragment fragment;

    public OpenPlayerClickListener(DownloadFragment downloadFragment) {
        this.fragment =
                downloadFragment;
    }

    @Override
    public void onClick(View view) {
        ActVideoPlayer.playUrl(fragment.getActivity(), DownloadFragment.getVideoInfo(fragment).sdUrl);
    }
}
