package app.dialog;

import android.view.View;

import c.h.a.d.H;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.MyApp;

public class RetryClickListener implements View.OnClickListener {
    public final DownloadViewHolder holder;

    public RetryClickListener(DownloadViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The button stays disabled until the holder's next bind re-enables it.
        DownloadViewHolder.getBinding(holder).actionButton.setEnabled(false);
        ((H) MyApp.instance.getFetch()).c(((c.h.a.a.i_2) holder.download).a);
    }
}
