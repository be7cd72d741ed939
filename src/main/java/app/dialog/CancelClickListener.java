package app.dialog;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final DownloadFragment fragment;

    public CancelClickListener(DownloadFragment downloadFragment) {
        this.fragment =
                downloadFragment;
    }

    @Override
    public void onClick(View view) {
        // Runs DownloadFragment.dismiss(), which drops the three result listeners first.
        fragment.dismiss();
    }
}
