/*
 * Handles the download button on the paste-link screen. It reads the typed URL and sends URLs that
 * pass UrlChecker to the fragment's checkUrl. It hands fbcdn.net links straight to
 * Clipboard.startGetInfo, and shows a short toast when the field is empty.
 */
package app.download.ui2;

import android.view.View;
import android.widget.Toast;

import app.video.UrlChecker;
import app.video.VideoInfoTask;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.services.Clipboard;

public class DownloadButtonListener implements View.OnClickListener {

    public final PasteLinkFragment fragment;

    public DownloadButtonListener(PasteLinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (PasteLinkFragment.getBinding(fragment).urlEditText.getText().length() != 0){
            String url = PasteLinkFragment.getBinding(fragment).urlEditText.getText().toString();

            // Links that pass UrlChecker get the fragment's progress-dialog check; the fbcdn.net
            // test is reached only when that check fails.
            if(UrlChecker.isValidUrl(url)){
                fragment.checkUrl(url);
            }
            else if(url.contains("fbcdn.net"))
            {
                String fileName = VideoInfoTask.hashKey(url) + ".mp4";
                Clipboard.startGetInfo(fragment.getActivity(), url, fileName);
            }

        } else {
            Toast.makeText(
                    fragment.getActivity().getApplicationContext(),
                    R.string.PleasePasteorEntertheUrl,
                    Toast.LENGTH_SHORT).show();
        }
    }
}
