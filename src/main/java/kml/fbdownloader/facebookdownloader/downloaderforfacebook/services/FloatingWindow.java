/*
 * A service that, when started, shows a small draggable overlay window or, if overlay drawing is
 * not allowed on Android M and later, posts a notification that opens this app's overlay
 * permission settings. onStartCommand picks the branch; showFloatingView inflates the layout, adds
 * it through the WindowManager and wires a close button, a FloatingViewClickListener tap and a
 * drag handler. Dragging rewrites the same LayoutParams object the view was added with and pushes
 * it back through updateViewLayout. The static getters expose a given instance's floatingView and
 * windowManager, and onDestroy removes the latest view if it is still attached.
 */
package kml.fbdownloader.facebookdownloader.downloaderforfacebook.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.core.common.main.services.FloatingViewClickListener;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.frg.old.MainActivity;

public class FloatingWindow extends Service {

    /**
     * Null until showFloatingView first gets past its permission check.
     */
    public WindowManager windowManager;
    /**
     * Always the view added last; earlier views are not tracked.
     */
    public View floatingView;
    public NotificationManagerCompat notificationManager;
    /**
     * Set when the instance is constructed; only onBind's log uses it.
     */
    public long createdTime = System.currentTimeMillis();

    public static View getFloatingView(FloatingWindow window) {
        return window.floatingView;
    }

    public static WindowManager getWindowManager(FloatingWindow window) {
        return window.windowManager;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Logs true if binding happens within 3000 ms of construction; binding still returns null.
        Log.d("FloatingWindow", "onBind" + ((createdTime + 3000) > System.currentTimeMillis()));
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created here so the permission notification in onStartCommand can use it.
        notificationManager = new NotificationManagerCompat(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("FloatingWindow", "onDestroy");
        // Only the latest view is removed, and only if it is still attached, since its close
        // button may already have removed it.
        if (floatingView != null && floatingView.isAttachedToWindow()) {
            windowManager.removeView(floatingView);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The link comes from the "newClip" extra. It is null when the extra is absent, or the
        // intent is, as on a sticky restart, and is passed on unchanged.
        final String link = intent == null ? null : intent.getStringExtra("newClip");
        // On M and later without overlay permission, a notification is posted instead of a view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(getApplicationContext())) {
            Intent pushNotificationIntent = new Intent(getApplicationContext(), MainActivity.class);
            // The "package:" URI opens the settings page for this app in particular.
            Intent overlaySettingsIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName()));

            PendingIntent overlaySettingsPendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, overlaySettingsIntent, 0);
            final NotificationCompat.Builder nBuilder = new NotificationCompat.Builder(getApplicationContext(), "Kchannel2");
            nBuilder.mNotification.icon = R.drawable.logo;
            nBuilder.setContentTitle(getString(R.string.GrantDrawOver));
            nBuilder.setContentText(getString(R.string.ThisAppNeeds));
            nBuilder.mPriority = Notification.PRIORITY_HIGH;
            nBuilder.mCategory = Notification.CATEGORY_SERVICE;
            nBuilder.mColor = Color.BLUE;
            nBuilder.mContentIntent = overlaySettingsPendingIntent;
            nBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);

            // Id 2 with auto-cancel, so tapping opens the settings and clears the notification.
            notificationManager.notify(2, nBuilder.build());
        } else {
            showFloatingView(link);
        }
        // START_STICKY: if killed, the service is recreated and may get a null intent, which the
        // null check above handles.
        return START_STICKY;
    }

    public void showFloatingView(final String link) {
        int LAYOUT_FLAG;
        WindowManager.LayoutParams params;
        View collapsedView;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_PHONE;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                return;
            }
        }
        // Each call inflates and adds a new view, and floatingView is replaced by the newest one;
        // each view's buttons act on their own view.
        floatingView = LayoutInflater.from(this).inflate(R.layout.floatingwindow, null);
        params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, LAYOUT_FLAG, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // With RIGHT gravity, x grows as the window moves left, which is why the drag code
        // subtracts the new raw X from the start.
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        params.x = 100;
        params.y = 300;

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        assert windowManager != null;
        windowManager.addView(floatingView, params);
        //adding click listener to close button and expanded view
        floatingView.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the root of the button that was tapped, so it closes that button's own
                // window even after floatingView has been replaced.
                windowManager.removeView(v.getRootView());
            }
        });
        collapsedView = floatingView.findViewById(R.id.collapsed_iv);
        // The tap action lives in FloatingViewClickListener, which gets this service.
        collapsedView.setOnClickListener(new FloatingViewClickListener(this));
//adding an touch listener to make drag movement of the floating widget
        collapsedView.setOnTouchListener(new View.OnTouchListener() {
            // Tells a tap from a drag: ACTION_UP counts as a click only if the action before it
            // was ACTION_DOWN.
            private int lastAction;
            private int initialX;
            private int initialY;
            private float initialTouchX;
            private float initialTouchY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //remember the initial position.
                        initialX = params.x;
                        // The start offset and the start touch point are both kept, so every move
                        // is measured from the press rather than from the previous move.
                        initialY = params.y;
                        //get the touch location
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        lastAction = event.getAction();
                        return true;
                    case MotionEvent.ACTION_UP:
                        //As we implemented on touch listener with ACTION_MOVE,
                        //we have to check if the previous action was ACTION_DOWN
                        //to identify if the user clicked the view or not.
                        if (lastAction == MotionEvent.ACTION_DOWN) {
                            // A press and release with no move in between clicks; a single
                            // ACTION_MOVE between them cancels the click.
                            v.performClick();
                        }
                        lastAction = event.getAction();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        //Calculate the X and Y coordinates of the view.
                        params.x = initialX + (int) (initialTouchX - event.getRawX());
                        params.y = initialY + (int) (initialTouchY - event.getRawY());
                        //Update the layout with new X & Y coordinate
                        windowManager.updateViewLayout(v.getRootView(), params);
                        // params is the object the view was added with, so updateViewLayout moves
                        // that same window.
                        lastAction = event.getAction();
                        return true;
                }
                // Other actions, such as ACTION_CANCEL, are not consumed and leave lastAction
                // unchanged.
                return false;
            }
        });
    }
}
