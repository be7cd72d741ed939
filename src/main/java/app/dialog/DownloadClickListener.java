package app.dialog;

import android.view.View;

import c.h.a.d.H;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.MyApp;

public class DownloadClickListener implements View.OnClickListener {
    public final DownloadViewHolder holder;

    public DownloadClickListener(DownloadViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The button stays disabled until the holder's next bind re-enables it.
        DownloadViewHolder.getBinding(holder).actionButton.setEnabled(false);
        ((H) MyApp.instance.getFetch()).a(((c.h.a.a.i_2) holder.download).a);
    }
}
