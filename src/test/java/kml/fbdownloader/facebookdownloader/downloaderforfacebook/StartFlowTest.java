/*
 * Checks the start screens under Robolectric: which screen SplashActivity and LauncherActivity
 * open and after exactly how long, what they do with a notification download intent, and how
 * PermissionActivity handles a grant, a plain denial and a denial that leads to settings. Delays
 * are measured on the main looper's virtual clock. Permission results are given to the activity's
 * callback directly rather than through a system dialog.
 */
package kml.fbdownloader.facebookdownloader.downloaderforfacebook;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;

import app.main.LauncherActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    static final String LINK = "http://www.facebook.com/watch/?v=1";
    static final String[] STORAGE = {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};
    final Application app = RuntimeEnvironment.getApplication();
    final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Builds the intent a notification's download action sends. The id 7 matches the notification
     * that postNotification posts, so cancelling it can be observed.
     */
    static Intent download(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).setAction("NOTIFICATION_Aciton_Download")
                .putExtra("NOTI_id_km", 7).putExtra("NOTIFICATION_link", LINK);
    }

    void postNotification() {
        // Posts notification 7 on a low-importance channel and asserts exactly one notification is
        // active, so a later count of 0 shows it was cancelled.
        manager.createNotificationChannel(new NotificationChannel("c", "c", NotificationManager.IMPORTANCE_LOW));
        manager.notify(7, new Notification.Builder(app, "c").setSmallIcon(android.R.drawable.ic_menu_save).build());
        assertEquals(1, shadowOf(manager).size());
    }

    /**
     * Pins the delay exactly. It runs the looper to 1 ms short of start + ms and requires no
     * launch yet, then runs 1 ms more and requires the activity to be finishing. Subtracting the
     * current uptime removes any time setup used; with ms = 1000 and none used, that is 999 ms and
     * then 1 ms.
     */
    Intent afterDelay(Class<? extends Activity> type, long ms) {
        long start = SystemClock.uptimeMillis();
        Activity activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + ms - 1 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(activity.isFinishing());
        return shadowOf(app).getNextStartedActivity();
    }

    static String component(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void splashWithoutPermissionOpensPermissionScreen() {
        // Without storage permissions, the splash opens the permission screen after 1000 ms.
        assertEquals(PermissionActivity.class.getName(), component(afterDelay(SplashActivity.class, 1000)));
    }

    @Test
    public void splashWithPermissionOpensMainScreen() {
        shadowOf(app).grantPermissions(STORAGE);
        assertEquals(MainActivityNew.class.getName(), component(afterDelay(SplashActivity.class, 1000)));
    }

    @Test
    public void splashDownloadActionCancelsNotificationAndFillsPasteLink() {
        shadowOf(app).grantPermissions(STORAGE);
        postNotification();
        // With the download action, the splash cancels notification 7 as it sets up, with no
        // delay. MainActivityNew, once its looper has run, shows page 1 with the link in the
        // field.
        Robolectric.buildActivity(SplashActivity.class, download(SplashActivity.class)).setup();
        assertEquals(0, shadowOf(manager).size());
        Intent next = shadowOf(app).getNextStartedActivity();
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, main.binding.viewPager.getCurrentItem());
        assertEquals(LINK, main.linkFragment.binding.urlEditText.getText().toString());
    }

    @Test
    public void launcherOpensMainScreenAfterHalfSecond() {
        // The launcher waits 500 ms before opening MainActivityNew.
        assertEquals(MainActivityNew.class.getName(), component(afterDelay(LauncherActivity.class, 500)));
    }

    @Test
    public void launcherDownloadActionOpensOldMainScreenWithLink() {
        postNotification();
        // Given the download action, the launcher cancels the notification, finishes at once and
        // hands the link to the old MainActivity. No permissions are granted in this test.
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class, download(LauncherActivity.class)).setup().get();
        assertEquals(0, shadowOf(manager).size());
        assertTrue(launcher.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(kml.fbdownloader.facebookdownloader.downloaderforfacebook.frg.old.MainActivity.class.getName(), component(next));
        assertEquals(LINK, next.getStringExtra("NOTIFICATION_link"));
    }

    PermissionActivity permissionScreen() {
        return Robolectric.buildActivity(PermissionActivity.class).setup().get();
    }

    @Test
    public void allowRequestsStorageAndGrantOpensMainScreen() {
        PermissionActivity activity = permissionScreen();
        // The privacy text is the two strings joined by one space.
        assertEquals(app.getString(R.string.permission_privacy) + " " + app.getString(R.string.check_permission_privacy),
                activity.binding.privacyText.getText().toString());
        assertEquals(app.getString(R.string.permission_allow), activity.binding.allowButton.getText().toString());
        activity.binding.allowButton.performClick();
        // Allow asks for both storage permissions with request code 1000. Grant results of 0 are
        // PERMISSION_GRANTED.
        assertEquals(1000, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertArrayEquals(STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        activity.onRequestPermissionsResult(1000, STORAGE, new int[]{0, 0});
        assertEquals(MainActivityNew.class.getName(), component(shadowOf(activity).getNextStartedActivity()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void neverAskAgainDialogOpensAppSettings() {
        PermissionActivity activity = permissionScreen();
        // Results of -1 are PERMISSION_DENIED. With no rationale to show, which is Robolectric's
        // default, the denial leads to a dialog whose positive button opens this package's app
        // details settings.
        activity.onRequestPermissionsResult(1000, STORAGE, new int[]{-1, -1});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void plainDenialStays() {
        PermissionActivity activity = permissionScreen();
        // Once a rationale should be shown for WRITE_EXTERNAL_STORAGE, the same denial shows no
        // dialog, starts nothing and keeps the screen open.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
        activity.onRequestPermissionsResult(1000, STORAGE, new int[]{-1, -1});
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
