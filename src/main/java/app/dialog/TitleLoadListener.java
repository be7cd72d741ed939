/*
 * Receives the SD file-size result for DownloadFragment. A non-empty size is stored in the
 * duration field, which LinkResultListener later reuses as the HD fallback, and is shown with the
 * download button in place of the spinner.
 */
package app.dialog;

import android.text.TextUtils;
import android.view.View;

public class TitleLoadListener implements app.video.FileSizeTask.FileSizeListener {
    public final DownloadFragment fragment;

    public TitleLoadListener(DownloadFragment downloadFragment) {
        this.fragment =
                downloadFragment;
    }

    @Override
    public void onSizeFetched(String size) {
        // On an empty or null result nothing changes, so the SD spinner keeps showing and the
        // button stays hidden.
        if (!TextUtils.isEmpty(size)) {
            DownloadFragment.getVideoInfo(fragment).duration = size;
            DownloadFragment.getBinding(fragment).sdSizeText.setText(size);
            DownloadFragment.getBinding(fragment).sdDownloadButton.setVisibility(View.VISIBLE);
            DownloadFragment.getBinding(fragment).sdSpinKit.setVisibility(View.INVISIBLE);
        }
    }
}
