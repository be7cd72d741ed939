/*
 * Turns the paste-link tab's extraction events into MainActivityNew UI: a progress dialog while
 * working, then a login dialog for non-public links, a download dialog for ready files, or an
 * error toast. UI appears only while isInForeground is true, and dialogs also need the activity
 * not to be finishing; onFileReady and onError hide progress unconditionally, onNotPublic only
 * when not finishing.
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

public class LinkExtractionListener implements LinkFragmentBase.Listener {
    public final MainActivityNew activity;

    public LinkExtractionListener(MainActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onUrlSubmitted(String url) {
        Log.d("MainActivityNew","  onStartExtraction FrgLink");
        if (this.activity.isInForeground) {
            MainActivityNew.showProgress(this.activity);
        }
    }

    @Override
    public void onNotPublic(String url) {
        if (!this.activity.isFinishing()) {
            MainActivityNew.hideProgress(this.activity);
            // Committing only while isInForeground, which MainActivityNew sets true in onResume
            // and false in onPause, keeps the commit ahead of state saving, after which commit()
            // throws IllegalStateException.
            if (this.activity.isInForeground) {
                DialogFragment dialog = LinkLoginDialog.newInstance(url);
                FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                // These flags give the dialog the shown, not-dismissed state that show() would
                // set, since it is added through a transaction here; once attached,
                // MainActivityNew.onAttachFragment gives the LinkLoginDialog its
                // PrivateLinkCallback.
                dialog.mDismissed = false;
                dialog.mShownByMe = true;
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.add(dialog, "frgPrivteLinkDialog");
                transaction.commit();

            }
        }
    }

    @Override
    public void onFileReady(Context context, VideoInfo videoInfo) {

        MainActivityNew.hideProgress(this.activity);
        Log.d("MainActivityNew","  onExtractionComplete FrgLink");

        if (this.activity.isInForeground) {
            if (!this.activity.isFinishing()) {

                DialogFragment download = DownloadFragment.newInstance(videoInfo);
                FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                download.mDismissed = false;
                download.mShownByMe = true;
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // Once attached under this tag, the DownloadFragment receives an
                // ExtractionResultCallback from MainActivityNew.onAttachFragment.
                transaction.add(download, "frgDownloadVideoType");
                transaction.commit();
                Log.d("djd", "dffdf");
            }
        }
    }

    @Override
    public void onError(String message) {
        MainActivityNew.hideProgress(this.activity);
        if (this.activity.isInForeground) {
            if (!this.activity.isFinishing()) {
                Toast.makeText(this.activity, R.string.PleaseChecklinkorNetwork, Toast.LENGTH_LONG).show();
            }
        }
    }
}
