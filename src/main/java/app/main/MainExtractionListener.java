package app.main;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import b.m.a.F;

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
    public void onFailed(String str) {
        // Once the activity is finishing, nothing is shown and the progress indicator is left as
        // is.
        if (!this.activity.isFinishing()) {
            b.m.a.e_2 dialog = LinkLoginDialog.newInstance(str);
            final b.m.a.p supportFragmentManager = this.activity.getSupportFragmentManager();
            dialog.j = false;
            dialog.k = true;
            F beginTransaction2 = supportFragmentManager.a();
            // The tag "frgPrivteLinkDialog" is spelled as it stands; any lookup by tag must match
            // it exactly.
            beginTransaction2.a(dialog, "frgPrivteLinkDialog");
            beginTransaction2.a();

            MainActivityNew.hideProgress(this.activity);

        }
    }

    @Override
    public void onFileReady(Context context, VideoInfo videoInfo) {
        if (!this.activity.isFinishing()) {
            // Progress is hidden before the download dialog is added.
            MainActivityNew.hideProgress(this.activity);
            Log.d("MainActivityNew","onExtractionComplete HomeFragment");
            b.m.a.e_2 download = DownloadFragment.newInstance(videoInfo);

            b.m.a.p supportFragmentManager = this.activity.getSupportFragmentManager();
            download.j = false;
            download.k = true;
            F beginTransaction2 = supportFragmentManager.a();
            beginTransaction2.a(download, "frgDownloadVideoType");
            beginTransaction2.a();
            Log.d("djd", "dffdf");
        }
    }

    @Override
    public void onLoading(String str) {
        // 1 is Toast.LENGTH_LONG. Progress is hidden even if the activity is finishing.
        Toast.makeText(this.activity, R.string.PleaseChecklinkorNetwork, 1).show();
        MainActivityNew.hideProgress(this.activity);
    }
}
