/*
 * Receives the outcome of the VideoInfoTask started by PasteLinkFragment.checkUrl, and each
 * outcome dismisses that check's progress dialog first. A public video opens DownloadFragment with
 * its VideoInfo. A link reported as not public opens LinkLoginDialog for that URL, and an error
 * shows a long toast.
 */
package app.download.ui2;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;
import androidx.fragment.app.DialogFragment;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.dialog.DownloadFragment;
import app.dialog.LinkLoginDialog;
import app.video.VideoInfo;
import app.video.VideoInfoTask;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

public class UrlCheckCallback implements VideoInfoTask.VideoInfoListener {

    public final PasteLinkFragment fragment;
    public final ProgressDialog progressDialog;

    public UrlCheckCallback(PasteLinkFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onVideoInfo(Context context, VideoInfo videoInfo) {
        progressDialog.dismiss();

        // The child manager ties the download dialog to PasteLinkFragment's lifecycle.
        FragmentManager fm = fragment.getChildFragmentManager();
        DialogFragment dialog = DownloadFragment.newInstance(videoInfo);

        // The same flags and tagged add that DialogFragment.show uses, with no container view.
        dialog.mDismissed = false;
        dialog.mShownByMe = true;
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(dialog, "frgDownloadVideoType");
        transaction.commit();
    }

    @Override
    public void onNotPublic(String url) {
        progressDialog.dismiss();

        // Unlike onVideoInfo, this uses the manager the fragment itself belongs to.
        FragmentManager fm = fragment.mFragmentManager;
        DialogFragment dialog = LinkLoginDialog.newInstance(url);
        dialog.mDismissed = false;
        dialog.mShownByMe = true;
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(dialog, "frgPrivteLinkDialog");
        transaction.commit();
    }

    @Override
    public void onError(String message) {
        progressDialog.dismiss();
        Toast.makeText(fragment.getActivity().getApplicationContext(), R.string.PleaseChecklinkorNetwork, Toast.LENGTH_LONG).show();
    }
}
