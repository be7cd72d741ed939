/*
 * Screen where the user pastes or types a link to download. onCreateView inflates the binding and
 * wires the test, paste and download buttons to listener objects, which reach back through
 * getBinding or checkUrl. onViewCreated then loads the banner ad. checkUrl shows a progress dialog
 * and starts a VideoInfoTask whose UrlCheckCallback dismisses it with the result.
 */
package app.download.ui2;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;

import app.databinding.UrlDownloadBinding;
import app.video.VideoInfoTask;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

public class PasteLinkFragment extends Fragment
{
    public UrlDownloadBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = UrlDownloadBinding.inflate(inflater, container, false);

        binding.testButton.setOnClickListener(new OpenFacebookPostListener(this));
        // The initial text comes from the ARG_url argument, so the fragment must be created with
        // an arguments bundle or this line throws.
        binding.urlEditText.setText(mArguments.getString("ARG_url"));
        binding.pasteButton.setOnClickListener(new PasteClipboardListener(this));
        binding.downloadButton.setOnClickListener(new DownloadButtonListener(this));

        return binding.mRoot;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        binding.adView.loadAd(new AdRequest.Builder().build());
    }

    public static UrlDownloadBinding getBinding(PasteLinkFragment fragment) {
        return fragment.binding;
    }

    public void checkUrl(String url)
    {
        ProgressDialog progress = new ProgressDialog(getContext());
        progress.setMessage(getString(R.string.CheckingURL));
        // Not cancelable, so the dialog stays up until UrlCheckCallback dismisses it on a video, a
        // private link or an error.
        progress.setCancelable(false);
        progress.show();

        VideoInfoTask task = new VideoInfoTask();
        task.listener = new UrlCheckCallback(this, progress);
        task.start(getContext(), url);

    }
}
