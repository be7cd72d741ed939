/*
 * Resolves an HD video link from a page URL in the background with UrlChecker.findHdUrl and
 * reports it to a listener on the UI thread.
 */
package app.video;

import android.os.AsyncTask;
import android.util.Log;

import app.dialog.LinkChangeListener;

import java.io.IOException;

public class HdUrlTask extends AsyncTask<String, Void, String> {
    public HdUrlCallback listener;

    public HdUrlTask(HdUrlCallback hdUrlListener) {
        this.listener = hdUrlListener;
    }

    @Override
    public String doInBackground(String... pageUrls) {
        Log.d("HdUrlHelper", pageUrls[0]);
        String hdUrl = "";
        try {
            // On IOException the value is empty, so the listener shows that no HD link is known.
            hdUrl = UrlChecker.findHdUrl(pageUrls[0]);
        } catch (IOException e) {
        }
        return hdUrl;
    }

    @Override
    public void onPostExecute(String hdUrl) {
        super.onPostExecute(hdUrl);
        // The listener must also implement LinkChangeListener, or this cast throws; a null
        // listener passes the cast and is skipped.
        LinkChangeListener hdUrlListener = (LinkChangeListener) listener;
        if (hdUrlListener != null) {
            hdUrlListener.onLinkChanged(hdUrl);
        }
    }

    public interface HdUrlCallback {
        void onLinkChanged(String hdUrl);
    }
}
