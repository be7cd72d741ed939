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
 * Acts only while activity.isInForeground is true. Progress is still hidden in the background so
 * the indicator does not linger.
 */
public class LinkExtractionListener implements LinkFragmentBase.Listener {
    public final MainActivityNew activity;

    public LinkExtractionListener(MainActivityNew mainActivityNew) {
        this.activity = mainActivityNew;
    }

    @Override
    public void onUrlSubmitted(String str) {
        Log.d("MainActivityNew","  onStartExtraction FrgLink");
        // Progress appears only while the activity is in the foreground.
        if (this.activity.isInForeground) {
            MainActivityNew.showProgress(this.activity);
        }
    }

    @Override
    public void onFailed(String str) {
        if (!this.activity.isFinishing()) {
            // Hiding happens before the foreground check, so a backgrounded activity still drops
            // the indicator.
            MainActivityNew.hideProgress(this.activity);
            if (this.activity.isInForeground) {
                b.m.a.e_2 dialog = LinkLoginDialog.newInstance(str);
                b.m.a.p supportFragmentManager = this.activity.getSupportFragmentManager();
                dialog.j = false;
                dialog.k = true;
                F beginTransaction2 = supportFragmentManager.a();
                beginTransaction2.a(dialog, "frgPrivteLinkDialog");
                beginTransaction2.a();

            }
        }
    }

    @Override
    public void onFileReady(Context context, VideoInfo videoInfo) {

        // Progress is hidden even when the result is then dropped.
        MainActivityNew.hideProgress(this.activity);
        Log.d("MainActivityNew","  onExtractionComplete FrgLink");

        // The download dialog needs the activity both in the foreground and not finishing;
        // otherwise the result is discarded.
        if (this.activity.isInForeground) {
            if (!this.activity.isFinishing()) {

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
    }

    @Override
    public void onLoading(String str) {
        // Progress is hidden first; the toast needs foreground and not finishing.
        MainActivityNew.hideProgress(this.activity);
        if (this.activity.isInForeground) {
            if (!this.activity.isFinishing()) {
                Toast.makeText(this.activity, R.string.PleaseChecklinkorNetwork, 1).show();
            }
        }
    }
}
