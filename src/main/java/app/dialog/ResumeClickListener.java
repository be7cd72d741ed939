/*
 * Resume button handler that disables the holder's action button and resumes the holder's download
 * through the app's Fetch instance, by id.
 */
package app.dialog;

import android.view.View;
import com.tonyodev.fetch2.database.DownloadInfo;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.MyApp;

public class ResumeClickListener implements View.OnClickListener {
    public final DownloadViewHolder fragment;

    public ResumeClickListener(DownloadViewHolder fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The button stays disabled until the fragment's next bind re-enables it.
        DownloadViewHolder.getBinding(fragment).actionButton.setEnabled(false);
        // Reads the download at click time, so it resumes the download bound last.
        MyApp.instance.getFetch().resume(((DownloadInfo) fragment.download).id);
    }
}
