/*
 * Drives the clipboard-watching service under Robolectric, with a TestSupport web stub answering
 * the Facebook page and video addresses each test needs. A test starts the service with or without
 * overlay permission, puts text on the system clipboard, and then reads back the posted
 * notifications, the floating windows, or the files written to the download folder. Without
 * overlay permission, a copied link only raises a notification with Download and Cancel actions.
 * With permission, a page link is checked and then downloaded, while a direct video address is
 * downloaded at once under a counter name.
 */
package kml.fbdownloader.facebookdownloader.downloaderforfacebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import app.main.AppPreferences;
import app.main.LauncherActivity;
import app.video.VideoInfoTask;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.frg.old.MainActivity;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.services.Clipboard;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class ClipboardServiceTest {
    /**
     * A watch-page link. The service uses its hashCode as a notification id and
     * VideoInfoTask.hashKey of it as a file name.
     */
    static final String LINK = "http://www.facebook.com/watch/?v=1";
    /**
     * A direct video address, served from start with an 11-byte body, which is the length
     * waitForFile waits for.
     */
    static final String VIDEO = "http://video.xx.fbcdn.net/v.mp4";
    /**
     * Served only by the test that copies it, also with an 11-byte body.
     */
    static final String OTHER = "http://video.xx.fbcdn.net/w.mp4";
    final Application app = RuntimeEnvironment.getApplication();
    final NotificationManager notifications = app.getSystemService(NotificationManager.class);
    TestSupport web;
    Clipboard service;

    @Before
    public void start() throws Exception {
        // Each test gets its own stub with VIDEO already answering; tests add or replace pages
        // through web.serve.
        web = new TestSupport().serve(VIDEO, "video bytes");
    }

    @After
    public void stop() {
        web.stop();
    }

    /**
     * The overlay flag is set before the service is built, so its first start command already sees
     * it; startCommand(0, 1) passes flags 0 and start id 1.
     */
    void startService(boolean overlay, Intent intent) {
        ShadowSettings.setCanDrawOverlays(overlay);
        service = Robolectric.buildService(Clipboard.class, intent).create().startCommand(0, 1).get();
    }

    void copy(String text) {
        app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", text));
    }

    /**
     * Returns null when no notification with that id is posted, so a test can assert that one was
     * never shown.
     */
    String title(int id) {
        Notification n = shadowOf(notifications).getNotification(id);
        return n == null ? null : n.extras.getString(Notification.EXTRA_TITLE);
    }

    /**
     * Waits for an exact length of 11 bytes, the size of both "video bytes" and "other bytes", so
     * a file that exists but is still being written does not end the wait.
     */
    void waitForFile(String name) {
        File file = new File(MyApp.getDownloadFolder(app), name);
        TestSupport.waitFor(() -> file.length() == 11);
    }

    String read(String name) throws Exception {
        return new String(Files.readAllBytes(new File(MyApp.getDownloadFolder(app), name).toPath()));
    }

    @Test
    public void copiedLinkWithoutOverlayPostsLinkNotification() {
        startService(false, new Intent());
        // The service is in the foreground under notification id 2231 before anything is copied.
        assertEquals(2231, shadowOf(service).getLastForegroundNotificationId());
        copy(LINK);
        // The link notification is keyed by the link's hashCode, so each distinct copied link gets
        // its own notification.
        Notification n = shadowOf(notifications).getNotification(LINK.hashCode());
        assertEquals("Copied text", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(LINK, n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Download", n.actions[0].title.toString());
        assertEquals("Cancel", n.actions[1].title.toString());
    }

    @Test
    public void publicVideoLinkIsCheckedThenDownloaded() {
        // The first address on the page is never served, so the 11-byte file can only come from
        // VIDEO.
        web.serve(LINK, TestSupport.videoPage("http://video.xx.fbcdn.net/sd.mp4", VIDEO));
        startService(true, new Intent());
        copy(LINK);
        // Notification 2 already shows the checking state right after the copy, before any
        // waiting.
        assertEquals("Checking URL...", title(2));
        // The downloaded file is named from hashKey of the page link, not of the video address.
        waitForFile(VideoInfoTask.hashKey(LINK) + ".mp4");
        assertEquals("Starting download", shadowOf(notifications).getNotification(2)
                .extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void privateVideoLinkOpensOldMainScreenWithTheLink() {
        // A page whose canonical link points at the login page is the case reported as private.
        web.serve(LINK, "<html><link rel=\"canonical\" href=\"https://www.facebook.com/login/?next=1\" /></html>");
        startService(true, new Intent());
        copy(LINK);
        TestSupport.waitFor(() -> "Private video: tap to download".equals(title(2)));
        // The notification's tap intent targets the old MainActivity with action "Not Public
        // Video" and the link under "Link_Video".
        Intent open = shadowOf(shadowOf(notifications).getNotification(2).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Not Public Video", open.getAction());
        assertEquals(LINK, open.getStringExtra("Link_Video"));
    }

    @Test
    public void failedCheckPostsDownloadFailed() {
        // No page is served for LINK here, so the check fails and notification 2 switches to
        // "Download failed".
        startService(true, new Intent());
        copy(LINK);
        TestSupport.waitFor(() -> "Download failed".equals(title(2)));
    }

    @Test
    public void copiedVideoAddressesAreDownloadedAtOnceUnderNewNames() throws Exception {
        startService(true, new Intent());
        // A second start command must not register a second clipboard listener: the counter at the
        // end reads 2 after two copied addresses.
        service.onStartCommand(new Intent(), 0, 2);
        // A raw URI clip carries no text and produces neither a notification nor a file.
        app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newRawUri("", Uri.parse("content://x/1")));
        copy(VIDEO);
        // A direct video address skips the checking notification on id 2.
        assertNull(title(2));
        web.serve(OTHER, "other bytes");
        copy(OTHER);
        // Names come from a counter starting at 0, in copy order: VIDEO becomes 0.mp4 and OTHER
        // becomes 1.mp4.
        waitForFile("0.mp4");
        waitForFile("1.mp4");
        assertEquals("video bytes", read("0.mp4"));
        assertEquals("other bytes", read("1.mp4"));
        // After onDestroy the listener is gone, so copying VIDEO again leaves the stored
        // defaultFileName counter at 2.
        service.onDestroy();
        copy(VIDEO);
        assertEquals(2, service.preferences.prefs.getInt(AppPreferences.defaultFileName, 0));
    }

    @Test
    public void getInfoStartDownloadsUnderTheGivenName() {
        // startGetInfo only records a service start; the test then builds the service from that
        // recorded intent, without overlay permission.
        Clipboard.startGetInfo(app, VIDEO, "clip");
        startService(false, shadowOf(app).getNextStartedService());
        waitForFile("clip.mp4");
        // The service logs "Enqueued: " plus the address under the "Clipboard" tag.
        assertTrue(ShadowLog.getLogsForTag("Clipboard").stream().anyMatch(l -> l.msg.equals("Enqueued: " + VIDEO)));
    }

    @Test
    public void notificationButtonsCancelAndOpenTheLink() {
        startService(false, new Intent());
        copy(LINK);
        // Copying a second link must not cancel the first notification's action intents.
        copy("http://www.facebook.com/watch/?v=2");
        Notification.Action[] actions = shadowOf(notifications).getNotification(LINK.hashCode()).actions;
        assertFalse(shadowOf(actions[0].actionIntent).isCanceled() || shadowOf(actions[1].actionIntent).isCanceled());
        // Cancel goes to NotificationActivity, which removes that link's notification.
        Robolectric.buildActivity(NotificationActivity.class, shadowOf(actions[1].actionIntent).getSavedIntent()).setup();
        assertNull(shadowOf(notifications).getNotification(LINK.hashCode()));

        // With storage permission granted, SplashActivity passes the Download intent on to
        // MainActivityNew, with the link under NOTIFICATION_link.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(SplashActivity.class, shadowOf(actions[0].actionIntent).getSavedIntent()).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivityNew.class.getName(), next.getComponent().getClassName());
        assertEquals(LINK, next.getStringExtra("NOTIFICATION_link"));

        // NotificationActivity given the download action directly sends the link to
        // LauncherActivity instead.
        Intent own = new Intent(app, NotificationActivity.class).setAction("NOTIFICATION_Aciton_Download")
                .putExtra("NOTIFICATION_link", LINK);
        Robolectric.buildActivity(NotificationActivity.class, own).setup();
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(LINK, next.getStringExtra("NOTIFICATION_link"));
    }

    @Test
    public void floatingButtonDownloadsClosesAndLeavesAfterFourSeconds() {
        web.serve(LINK, "video bytes");
        startService(true, new Intent());
        ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) shadowOf(app.getSystemService(WindowManager.class));
        // The floating window removes itself four seconds after it appears: it is still there at
        // 1.5 s and gone at 4 s.
        service.showFloatingWindow(service, LINK);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(1, windows.getViews().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(windows.getViews().isEmpty());

        // Each tap on the collapsed button starts another download of the LINK body, so two taps
        // produce 0.mp4 and then 1.mp4.
        service.showFloatingWindow(service, LINK);
        View view = windows.getViews().get(0);
        view.findViewById(R.id.collapsed_iv).performClick();
        waitForFile("0.mp4");
        view.findViewById(R.id.collapsed_iv).performClick();
        waitForFile("1.mp4");
        view.findViewById(R.id.close_btn).performClick();
        assertTrue(windows.getViews().isEmpty());
        // Runs the removal still scheduled from showing the window; the test fails if that throws
        // after close_btn has already removed the view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }
}
