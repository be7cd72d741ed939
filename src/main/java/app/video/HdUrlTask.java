package app.video;

import android.os.AsyncTask;
import android.util.Log;

import app.dialog.HdUrlListener;

import java.io.IOException;

public class HdUrlTask extends AsyncTask<String, Void, String> {
    public HdUrlCallback listener;

    public HdUrlTask(HdUrlCallback hdUrlListener) {
        this.listener = hdUrlListener;
    }

    @Override
    public String doInBackground(String... source) {
        Log.d("HdUrlHelper", source[0]);
        String value = "";
        try {
            // On IOException the value is empty, so the listener shows that no HD link is known.
            value = UrlChecker.findHdUrl(source[0]);
        } catch (IOException e) {
        }
        return value;
    }

    @Override
    public void onPostExecute(String hdUrl) {
        super.onPostExecute(hdUrl);
        // The callback must also be an HdUrlListener, or this cast throws ClassCastException.
        HdUrlListener hdUrlListener = (HdUrlListener) listener;
        if (hdUrlListener != null) {
            hdUrlListener.onLinkChanged(hdUrl);
        }
    }

    public interface HdUrlCallback {
        void onLinkChanged(String hdUrl);
    }
}
