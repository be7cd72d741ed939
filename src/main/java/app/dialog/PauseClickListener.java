package app.dialog;

import android.view.View;
import com.tonyodev.fetch2.database.DownloadInfo;

import com.tonyodev.fetch2.fetch.FetchImpl;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.MyApp;

public class PauseClickListener implements View.OnClickListener {
    public final DownloadItemFragment holder;

    public PauseClickListener(DownloadItemFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The button stays disabled until the holder's next bind re-enables it.
        DownloadItemFragment.getBinding(holder).actionButton.setEnabled(false);
        ((FetchImpl) MyApp.instance.getFetch()).pause(((DownloadInfo) holder.download).id);
    }
}
