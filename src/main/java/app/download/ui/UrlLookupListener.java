package app.download.ui;

import android.content.Context;
import android.view.View;

import app.video.VideoInfo;
import app.video.VideoInfoTask;

/**
 * Passes lookup results on to the fragment's listener and sets the download button's visibility.
 */
public class UrlLookupListener implements VideoInfoTask.VideoInfoListener {
    public final LinkFragment fragment;

    public UrlLookupListener(LinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideoInfo(Context context, VideoInfo fbFile) {
        fragment.binding.linkButton.setVisibility(View.VISIBLE);
        if (fragment.listener != null) {
            fragment.listener.onFileReady(context, fbFile);
        }
    }

    @Override
    public void onNotPublic(String urlFrom) {
        fragment.binding.linkButton.setVisibility(View.VISIBLE);
        if (fragment.listener!= null) {
            fragment.listener.onNotPublic(urlFrom);
        }
    }

    @Override
    public void onError(String url) {
        fragment.binding.linkButton.setVisibility(View.VISIBLE);
        if (fragment.listener != null) {
            fragment.listener.onError(url);
        }
    }
}
