/*
 * Receives the HD file-size result for DownloadFragment and ends the HD loading state. With a
 * size, it stores and shows that size. With an empty or null result, it stores the duration field
 * as the HD size and leaves the size text unchanged. In both cases the HD row is enabled, its
 * button shown and the spinner hidden.
 */
package app.dialog;

import android.text.TextUtils;
import android.view.View;

public class LinkResultListener implements app.video.FileSizeTask.FileSizeListener {
    public final DownloadFragment fragment;

    public LinkResultListener(DownloadFragment downloadFragment) {
        this.fragment =
                downloadFragment;
    }

    @Override
    public void onSizeFetched(String size) {
        // TextUtils.isEmpty treats null and "" alike, so both take the else branch.
        if (!TextUtils.isEmpty(size)) {
            DownloadFragment.getVideoInfo(fragment).setHdSize(size);
            DownloadFragment.getBinding(fragment).hdLayout.setEnabled(true);
            DownloadFragment.getBinding(fragment).hdSizeText.setText(size);
            DownloadFragment.getBinding(fragment).hdDownloadButton.setVisibility(View.VISIBLE);
            DownloadFragment.getBinding(fragment).hdSpinKit.setVisibility(View.INVISIBLE);
        } else {
            DownloadFragment.getBinding(fragment).hdLayout.setEnabled(true);
            // duration holds the SD size text written by TitleLoadListener, so the HD size falls
            // back to the SD figure when that lookup succeeded.
            DownloadFragment.getVideoInfo(fragment).setHdSize(DownloadFragment.getVideoInfo(fragment).duration);
            DownloadFragment.getBinding(fragment).hdDownloadButton.setVisibility(View.VISIBLE);
            DownloadFragment.getBinding(fragment).hdSpinKit.setVisibility(View.INVISIBLE);
        }
    }
}
