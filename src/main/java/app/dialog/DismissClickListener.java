package app.dialog;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final HowToDownloadDialog fragment;

    public DismissClickListener(HowToDownloadDialog howToDownloadDialog) {
        this.fragment =
                howToDownloadDialog;
    }

    @Override
    public void onClick(View view) {
        // HowToDownloadDialog does not override dismiss(), so the base version runs.
        fragment.dismiss();
    }
}
