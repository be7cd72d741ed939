/*
 * Handles the submit tap on the link screen. It checks the typed URL, starts a video lookup for a
 * valid one, and passes a matching direct media address to a separate info step.
 */
package app.download.ui;

import android.view.View;
import android.widget.Toast;

import app.video.UrlChecker;
import app.video.VideoInfoTask;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.services.Clipboard;

public class DownloadClickListener implements View.OnClickListener {
    public final LinkFragment fragment;

    public DownloadClickListener(LinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Empty input only shows a toast and starts nothing.
        if (this.fragment.binding.urlEditText.getText().length() == 0) {
            Toast.makeText(fragment.getActivity().getApplicationContext(), R.string.PleasePasteorEntertheUrl,
                    Toast.LENGTH_SHORT).show();
        } else {
            final String url = fragment.binding.urlEditText.getText().toString();
            if (UrlChecker.isValidUrl(url)) {
                // The button stays hidden until DownloadProgressListener shows it again after a
                // success, a non-public post or an error.
                fragment.binding.linkButton.setVisibility(View.INVISIBLE);
                if (fragment.listener != null) {
                    fragment.listener.onUrlSubmitted(url);
                }
                VideoInfoTask task = new VideoInfoTask();
                task.listener = new DownloadProgressListener(fragment);
                task.start(fragment.getContext(), url);
            } else if (url.contains("fbcdn.net")) {
                String fileName = VideoInfoTask.hashKey(url) + ".mp4";
                Clipboard.startGetInfo(fragment.getActivity(), url, fileName);
            }
        }
    }
}
