/*
 * Handles the same four extraction events as LinkExtractionListener but for the browser tab's
 * WebFragment, gated only by isFinishing and not by isInForeground. Progress shows on every
 * submit; the login and download dialogs are added under the same tags, so
 * MainActivityNew.onAttachFragment wires their callbacks the same way.
 */
package app.main;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentTransaction;

import app.dialog.DownloadFragment;
import app.dialog.LinkLoginDialog;
import app.download.ui.LinkFragmentBase;
import app.video.VideoInfo;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.MainActivityNew;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

public class MainExtractionListener implements LinkFragmentBase.Listener {
    public final MainActivityNew activity;

    public MainExtractionListener(MainActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onUrlSubmitted(String url) {
        // Shown even while the activity is paused, unlike the link tab's listener.
        MainActivityNew.showProgress(this.activity);
    }

    @Override
    public void onNotPublic(String url) {
        if (!this.activity.isFinishing()) {
            DialogFragment dialog = LinkLoginDialog.newInstance(url);
            final FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
            dialog.mDismissed = false;
            // The flags are set as show() would set them before the transaction adds the dialog.
            dialog.mShownByMe = true;
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(dialog, "frgPrivteLinkDialog");
            transaction.commit();

            // Progress is hidden after the dialog transaction is committed, and stays visible if
            // the activity is finishing.
            MainActivityNew.hideProgress(this.activity);

        }
    }

    @Override
    public void onFileReady(Context context, VideoInfo videoInfo) {
        if (!this.activity.isFinishing()) {
            // Here progress is hidden before the download dialog is built; nothing happens at all
            // while finishing.
            MainActivityNew.hideProgress(this.activity);
            Log.d("MainActivityNew","onExtractionComplete HomeFragment");
            DialogFragment download = DownloadFragment.newInstance(videoInfo);

            FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
            download.mDismissed = false;
            download.mShownByMe = true;
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(download, "frgDownloadVideoType");
            transaction.commit();
            Log.d("djd", "dffdf");
        }
    }

    @Override
    public void onError(String message) {
        // Progress is hidden even if the activity is finishing.
        Toast.makeText(this.activity, R.string.PleaseChecklinkorNetwork, Toast.LENGTH_LONG).show();
        MainActivityNew.hideProgress(this.activity);
    }
}
