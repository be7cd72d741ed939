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

/**
 * Unlike LinkExtractionListener, this listener does not check isInForeground before showing
 * dialogs.
 */
public class MainExtractionListener implements LinkFragmentBase.Listener {
    public final MainActivityNew activity;

    public MainExtractionListener(MainActivityNew mainActivityNew) {
        this.activity = mainActivityNew;
    }

    @Override
    public void onUrlSubmitted(String str) {
        // Every submitted URL shows progress, whatever the activity's state.
        MainActivityNew.showProgress(this.activity);
    }

    @Override
    public void onNotPublic(String str) {
        // Once the activity is finishing, nothing is shown and the progress indicator is left as
        // is.
        if (!this.activity.isFinishing()) {
            DialogFragment dialog = LinkLoginDialog.newInstance(str);
            final FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
            dialog.mDismissed = false;
            dialog.mShownByMe = true;
            FragmentTransaction beginTransaction2 = supportFragmentManager.beginTransaction();
            // The tag "frgPrivteLinkDialog" is spelled as it stands; any lookup by tag must match
            // it exactly.
            beginTransaction2.add(dialog, "frgPrivteLinkDialog");
            beginTransaction2.commit();

            MainActivityNew.hideProgress(this.activity);

        }
    }

    @Override
    public void onFileReady(Context context, VideoInfo videoInfo) {
        if (!this.activity.isFinishing()) {
            // Progress is hidden before the download dialog is added.
            MainActivityNew.hideProgress(this.activity);
            Log.d("MainActivityNew","onExtractionComplete HomeFragment");
            DialogFragment download = DownloadFragment.newInstance(videoInfo);

            FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
            download.mDismissed = false;
            download.mShownByMe = true;
            FragmentTransaction beginTransaction2 = supportFragmentManager.beginTransaction();
            beginTransaction2.add(download, "frgDownloadVideoType");
            beginTransaction2.commit();
            Log.d("djd", "dffdf");
        }
    }

    @Override
    public void onError(String str) {
        // 1 is Toast.LENGTH_LONG. Progress is hidden even if the activity is finishing.
        Toast.makeText(this.activity, R.string.PleaseChecklinkorNetwork, 1).show();
        MainActivityNew.hideProgress(this.activity);
    }
}
