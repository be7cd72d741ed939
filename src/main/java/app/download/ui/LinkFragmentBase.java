/*
 * Base fragment holding an optional Listener for link-screen events. setListener may never be
 * called, so callers check the listener for null before each call.
 */
package app.download.ui;

import android.content.Context;
import androidx.fragment.app.Fragment;

import app.video.VideoInfo;

public class LinkFragmentBase extends Fragment {

    public LinkFragmentBase.Listener listener;

    public void setListener(LinkFragmentBase.Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onUrlSubmitted(String url);

        void onFileReady(Context context, VideoInfo videoInfo);

        void onError(String message);

        void onNotPublic(String url);
    }
}
