/*
 * Receives the outcome of a VideoInfoTask started from the link screen, shows the submit button
 * again and passes the outcome to the fragment's listener. Each of the three callbacks does both
 * steps. A missing listener only skips the passing on.
 */
package app.download.ui;

import android.content.Context;
import android.view.View;

import app.video.VideoInfo;
import app.video.VideoInfoTask;

public class DownloadProgressListener implements VideoInfoTask.VideoInfoListener {
    public final LinkFragment fragment;

    public DownloadProgressListener(LinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideoInfo(Context context, VideoInfo videoInfo) {
        fragment.binding.linkButton.setVisibility(View.VISIBLE);
        if (fragment.listener != null) {
            fragment.listener.onFileReady(context, videoInfo);
        }
    }

    @Override
    public void onNotPublic(String url) {
        fragment.binding.linkButton.setVisibility(View.VISIBLE);
        if (fragment.listener!= null) {
            fragment.listener.onNotPublic(url);
        }
    }

    @Override
    public void onError(String message) {
        fragment.binding.linkButton.setVisibility(View.VISIBLE);
        if (fragment.listener != null) {
            fragment.listener.onError(message);
        }
    }
}
