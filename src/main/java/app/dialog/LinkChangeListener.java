package app.dialog;

public class LinkChangeListener implements app.video.HdUrlTask.HdUrlCallback {
    public final DownloadFragment fragment;

    public LinkChangeListener(DownloadFragment downloadFragment) {
        this.fragment =
                downloadFragment;
    }

    @Override
    public void onLinkChanged(String hdUrl) {
        // An empty result is handed on too, so that loadHdSize shows the no-HD state.
        DownloadFragment.getVideoInfo(fragment).hdUrl = hdUrl;
        fragment.loadHdSize();
    }
}
