package app.dialog;

import android.text.TextUtils;

public class LinkChangeListener implements app.video.HdUrlTask.HdUrlCallback {
    public final DownloadFragment fragment;

    public LinkChangeListener(DownloadFragment downloadFragment) {
        this.fragment =
                downloadFragment;
    }

    @Override
    public void onLinkChanged(String s) {
        // An empty result leaves hdUrl unset, so loadLink never runs and the HD row keeps its
        // initial state.
        if (!TextUtils.isEmpty(s)) {
            DownloadFragment.getDownloadInfo(fragment).hdUrl = s;
            fragment.loadLink();
        }
    }
}
