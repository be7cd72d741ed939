package app.core.common.main.services;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.video.VideoInfo;
import app.video.VideoInfoTask;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.services.Clipboard;

/**
 * Checks a copied link off the main thread, then on the main thread posts the matching
 * notification and starts the download of a public video.
 */
public class LinkCheckTask implements Runnable {
    public final Clipboard service;
    public final String link;

    public LinkCheckTask(Clipboard service, String link) {
        this.service = service;
        this.link = link;
    }

    @Override
    public void run() {
        // The Paste Link tab's page lookup, run on this thread.
        VideoInfoTask check = new VideoInfoTask();
        check.videoUrl = link;
        final VideoInfo found = check.doInBackground();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (found != null && "Not Public Video".equalsIgnoreCase(found.errorMessage)) {
                    service.showPrivateVideoNotification(link);
                } else if (found != null && !TextUtils.isEmpty(found.sdUrl)) {
                    service.showStartingDownloadNotification();
                    Clipboard.downloadFile(service, found.getDownloadUrl(), VideoInfoTask.hashKey(link));
                } else {
                    service.showDownloadFailedNotification();
                }
            }
        });
    }
}
