/*
 * Checks how a download-complete broadcast is handled. A DownloadManager request is enqueued, its
 * status is set through the Robolectric shadow, and the completion broadcast is sent with the
 * request id. Only a successful status leads to the "Download Completed" toast.
 */
package kml.fbdownloader.facebookdownloader.downloaderforfacebook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadReceiverTest {
    final Application app = RuntimeEnvironment.getApplication();
    final DownloadManager downloads = app.getSystemService(DownloadManager.class);

    /**
     * The status is set before the broadcast so the receiver reads it. Idling the main looper lets
     * the receiver run before the caller checks toasts.
     */
    long finish(int status) {
        long id = downloads.enqueue(new DownloadManager.Request(Uri.parse("http://video.xx.fbcdn.net/v.mp4"))
                .setTitle("v.mp4").setDestinationUri(Uri.fromFile(new File(app.getFilesDir(), "v.mp4"))));
        shadowOf(shadowOf(downloads).getRequest(id)).setStatus(status);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        return id;
    }

    @Test
    public void successfulDownloadShowsCompletedOthersNothing() {
        // Failed and running downloads show no toast at all.
        finish(DownloadManager.STATUS_FAILED);
        finish(DownloadManager.STATUS_RUNNING);
        assertEquals(0, ShadowToast.shownToastCount());
        finish(DownloadManager.STATUS_SUCCESSFUL);
        assertEquals("Download Completed", ShadowToast.getTextOfLatestToast());
    }
}
