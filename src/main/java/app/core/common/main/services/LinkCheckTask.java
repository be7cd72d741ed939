package app.core.common.main.services;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.video.UrlChecker;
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
        VideoInfo info = null;
        boolean privateVideo = false;
        try {
            String body = VideoInfoTask.fetchPage(link);
            privateVideo = VideoInfoTask.isLoginRedirect(body);
            if (!privateVideo) {
                try {
                    info = UrlChecker.parseVideoInfo(body);
                } catch (Exception e) {
                    info = UrlChecker.parseVideoInfoFallback(body);
                }
            }
        } catch (Exception e) {
            Log.e("LinkCheckTask", "" + e.getMessage());
        }
        final VideoInfo found = info;
        final boolean notPublic = privateVideo;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (notPublic) {
                    service.showPrivateVideoNotification(link);
                } else if (found != null) {
                    service.showStartingDownloadNotification();
                    Clipboard.downloadFile(service, found.getDownloadUrl(), VideoInfoTask.hashKey(link));
                } else {
                    service.showDownloadFailedNotification();
                }
            }
        });
    }
}
