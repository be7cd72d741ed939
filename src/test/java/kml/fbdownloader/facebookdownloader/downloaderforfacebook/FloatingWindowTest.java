/*
 * Tests the floating-window service, built with a watch-page link under "newClip". Without overlay
 * permission it adds no window and posts notification 2, which leads to the overlay permission
 * screen for this package. With permission, each start command adds one floating view. Dragging
 * the collapsed button moves its window; tapping it without moving removes the window and opens
 * the old MainActivity. Each close button removes only its own window.
 */
package kml.fbdownloader.facebookdownloader.downloaderforfacebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.app.NotificationManager;
import android.content.Intent;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.List;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.frg.old.MainActivity;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.services.FloatingWindow;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class FloatingWindowTest {
    final Application app = RuntimeEnvironment.getApplication();
    final ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) shadowOf(app.getSystemService(WindowManager.class));
    /**
     * Created once per test instance; each test sets the overlay flag before calling startCommand.
     */
    final ServiceController<FloatingWindow> service = Robolectric.buildService(FloatingWindow.class,
            new Intent().putExtra("newClip", "http://www.facebook.com/watch/?v=1")).create();

    @Test
    public void withoutOverlayPermissionANotificationOpensThePermissionScreen() {
        ShadowSettings.setCanDrawOverlays(false);
        service.startCommand(0, 1);
        assertTrue(windows.getViews().isEmpty());
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(2);
        assertEquals("Allow display over other apps", n.extras.getString(Notification.EXTRA_TITLE));
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, open.getAction());
        assertEquals("package:" + app.getPackageName(), open.getDataString());
    }

    @Test
    public void floatingButtonDragsClosesAndTapOpensMainScreen() {
        ShadowSettings.setCanDrawOverlays(true);
        service.startCommand(0, 1);
        View button = windows.getViews().get(0).findViewById(R.id.collapsed_iv);
        // The drag moves the finger 50 px left and 80 px up; the window ends at x 150, y 380, and
        // lifting after a move opens nothing.
        touch(button, MotionEvent.ACTION_DOWN, 500, 500);
        touch(button, MotionEvent.ACTION_MOVE, 450, 420);
        touch(button, MotionEvent.ACTION_UP, 450, 420);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) windows.getViews().get(0).getLayoutParams();
        assertEquals(150, params.x);
        assertEquals(380, params.y);
        assertNull(shadowOf(app).getNextStartedActivity());

        // A down and an up at the same point count as a tap, which closes the window and starts
        // MainActivity.
        touch(button, MotionEvent.ACTION_DOWN, 450, 420);
        touch(button, MotionEvent.ACTION_UP, 450, 420);
        assertTrue(windows.getViews().isEmpty());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        service.startCommand(0, 2);
        // A null intent with START_FLAG_RETRY, as a restarted service receives, still adds a
        // second window alongside the first.
        service.get().onStartCommand(null, Service.START_FLAG_RETRY, 3);
        View first = windows.getViews().get(0), second = windows.getViews().get(1);
        // Closing the first window leaves exactly the second one.
        first.findViewById(R.id.close_btn).performClick();
        assertEquals(List.of(second), windows.getViews());
        second.findViewById(R.id.close_btn).performClick();
        assertTrue(windows.getViews().isEmpty());
    }

    static void touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are all 0; only the action and position vary
        // between calls.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }
}
