/*
 * Looks up a remote file's size off the main thread and hands a display string to a listener.
 * doInBackground gets the byte count from fetchContentLength with a HEAD request and passes it
 * through SQ.a. onPostExecute then delivers the string on the UI thread.
 */
package app.video;

import android.os.AsyncTask;

import com.google.android.gms.internal.ads.SQ;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class FileSizeTask extends AsyncTask<String, Void, String> {

    public FileSizeListener listener;

    public FileSizeTask(FileSizeListener sizeListener) {
        this.listener = sizeListener;
    }

    public static int fetchContentLength(String httpURL) throws Exception {

        URLConnection connection = null;
        try {
            // open connection & get content length
            connection = new URL(httpURL).openConnection();
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).setRequestMethod("HEAD");
            }
            // Opening the input stream makes the request happen; getContentLength then reads the
            // header and gives -1 when the server sends no length.
            connection.getInputStream();
            return connection.getContentLength();
        } catch (IOException e) {
            throw new Exception(e);
        } finally {
            if (connection instanceof HttpURLConnection)
                ((HttpURLConnection) connection).disconnect();
        }
    }


    @Override
    public String doInBackground(String... urls) {
        // Any failure leaves this placeholder as the result, so the listener always gets a string.
        String fileSize = "Unkown";
        try {
            fileSize = SQ.a(fetchContentLength(urls[0]));
        } catch (Exception ignored) {

        }

        return fileSize;
    }

    @Override
    public void onPostExecute(String fileSize) {
        super.onPostExecute(fileSize);
        if (listener != null)
            listener.onSizeFetched(fileSize);
    }

    public interface FileSizeListener {

        void onSizeFetched(String sizeWithType);
    }
}
