package app.dialog;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final DownloadDialogFragment fragment;

    public DismissClickListener(DownloadDialogFragment howToDownloadDialog) {
        this.fragment =
                howToDownloadDialog;
    }

    @Override
    public void onClick(View view) {
        // DownloadDialogFragment does not override dismiss(), so the base version runs.
        fragment.dismiss();
    }
}
