/*
 * Reacts to DownloadManager broadcasts. On a completion broadcast it queries the download by its
 * id, and when the status is successful it shows a "Download Completed" toast. It then reads the
 * title, local file path and total size, and makes a micro video thumbnail from the file.
 * Notification-click broadcasts are accepted but do nothing.
 */
package kml.fbdownloader.facebookdownloader.downloaderforfacebook.adapter;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import app.main.AppPreferences;

public class DownloadReceiver extends BroadcastReceiver {
    public DownloadManager downloadManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
            Bundle extras = intent.getExtras();

            // getLong returns 0 if the extra is missing, and a query for that id finds no row.
            long downloadId = extras.getLong(DownloadManager.EXTRA_DOWNLOAD_ID);

            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor c = downloadManager.query(query);
            // moveToFirst is false when no row matches, for example when the download was removed,
            // and then nothing is shown.
            if (c.moveToFirst()) {
                int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                // Failed, paused and other statuses skip the toast and the reads below.
                if (DownloadManager.STATUS_SUCCESSFUL == c.getInt(columnIndex)) {

                    AppPreferences appPreferences = new AppPreferences(context);
                    String showmessagedownloaddone = "Download Completed";
                    Toast.makeText(context, showmessagedownloaddone, Toast.LENGTH_LONG).show();

                    String name = c.getString(c.getColumnIndex(DownloadManager.COLUMN_TITLE));
                    /*GET LOCAL URI*/
                    String filePath = "";
                    filePath = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    Uri fileUri = null;
                    fileUri = Uri.parse(filePath);
                    filePath = fileUri.getPath();
                    long size = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                    // createVideoThumbnail returns null when the file can't be decoded as video;
                    // MICRO_KIND asks for the smallest thumbnail size.
                    Bitmap thumb = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Video.Thumbnails.MICRO_KIND);
                    c.close();

                }
            }
            // This closes the cursor whether or not a row was found.
            c.close();


        } else if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(action)) {
        }
    }

}
