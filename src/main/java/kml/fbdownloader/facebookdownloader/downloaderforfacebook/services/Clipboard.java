/*
 * A foreground service that watches the clipboard and turns copied links into downloads queued
 * with the shared Fetch instance. onStartCommand posts an ongoing notification and registers one
 * clipboard listener. When started with the "ACTION_GET_INFO" action, it also enqueues the link
 * and file name taken from its extras. Copied text goes to handleCopiedLink when drawing overlays
 * is not allowed on Android M and later, and to processLink otherwise. processLink hands valid
 * links to a LinkCheckTask thread and enqueues text containing "fbcdn.net" directly, under a name
 * taken from a counter in preferences. The notification helpers all post under id 2, so each
 * replaces whichever of them was shown last.
 */
package kml.fbdownloader.facebookdownloader.downloaderforfacebook.services;

import android.animation.ObjectAnimator;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.Request;

import app.main.AppPreferences;
import app.main.LauncherActivity;
import app.core.common.main.services.DownloadEnqueuedCallback;
import app.core.common.main.services.DownloadErrorCallback;
import app.core.common.main.services.LinkCheckTask;
import app.video.UrlChecker;

import java.io.File;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.MyApp;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.NotificationActivity;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.frg.old.MainActivity;

public class Clipboard extends Service {
    /**
     * Set in onStartCommand; the listener and onDestroy read it.
     */
    public ClipboardManager clipboardManager;
    /**
     * Created only in onStartCommand, so calling any show*Notification helper before the service
     * has been started throws a NullPointerException.
     */
    public NotificationManagerCompat notificationManager;
    /**
     * Created in onCreate, before any onStartCommand; its prefs hold the counter that processLink
     * and the floating window's click use to name files.
     */
    public AppPreferences preferences;
    /**
     * Null until the first onStartCommand registers the listener; the null check there and in
     * onDestroy depends on this.
     */
    public ClipboardManager.OnPrimaryClipChangedListener clipListener;

    /**
     * Download File, tagged with its download url
     */
    public static long downloadFile(Context context, String downloadUrl, String FileName) {
        // The check ignores case, so "clip" becomes "clip.mp4" and "A.MP4" stays as it is; a null
        // name throws here.
        if (!FileName.toLowerCase().endsWith(".mp4")) {
            FileName += ".mp4";
        }
        // The file is always placed in MyApp's download folder; only the name comes from the
        // caller.
        String fileDestinationPath = new File(MyApp.getDownloadFolder(context), FileName).getAbsolutePath();
        Fetch downloader = MyApp.instance.getFetch();
        Request request = new Request(downloadUrl, fileDestinationPath);
        request.setPriority(Priority.HIGH);
        request.setNetworkType(NetworkType.ALL);
        request.tag = downloadUrl;
        DownloadEnqueuedCallback onEnqueued = new DownloadEnqueuedCallback();
        DownloadErrorCallback onError = new DownloadErrorCallback();
        // Enqueueing reports its outcome only through the two callbacks, not through this method.
        downloader.enqueue(request, onEnqueued, onError);
        // Always 0, whatever the enqueue outcome; it is not a download id.
        return 0;
    }

    /**
     * Get Video Info
     */
    public static void startGetInfo(Context context, String videoURL, String filename) {
        // The action and extra keys must match those that onStartCommand reads back.
        Intent startIntent = new Intent(context, Clipboard.class);
        startIntent.setAction("ACTION_GET_INFO");
        startIntent.putExtra("EXTRA_TAG_link", videoURL);
        startIntent.putExtra("EXTRA_File_NAME", filename);
        // From Android O, a service started this way must call startForeground soon after it
        // starts, which onStartCommand does before anything else.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(startIntent);
        } else {
            context.startService(startIntent);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("SplashActivityAction", "clip onCreate");
        MyApp.init(this);
        // Creating this in onCreate gives it the service's lifetime rather than one start's.
        preferences = new AppPreferences(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("SplashActivityAction", "clip onStartCommand");
        MyApp.init(this);
        //startForeground ,to run during in background
        notificationManager = new NotificationManagerCompat(this);
        Intent notificationIntent = new Intent(this, LauncherActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
        NotificationCompat.Builder nBuilder = new NotificationCompat.Builder(this, "Kchannel1");
        nBuilder.mNotification.icon = R.drawable.ic_file_download_black_24dp;
        nBuilder.mPriority = Notification.PRIORITY_LOW;
        nBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, true);//not remove until stop
        nBuilder.mShowWhen = false;
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.mBigText = NotificationCompat.Builder.limitCharSequenceLength(getString(R.string.ToHideMe));
        nBuilder.setStyle(style);
        nBuilder.setContentTitle(getString(R.string.DownloadService));
        nBuilder.mContentIntent = pendingIntent;
        // Id 2231 differs from the id 2 the other notifications use, so they never replace this
        // ongoing one.
        startForeground(2231, nBuilder.build());

        //Clipboard Manager
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // One listener per service, however often it is started; onDestroy removes it.
        if (clipListener == null) clipboardManager.addPrimaryClipChangedListener(clipListener = new ClipboardManager.OnPrimaryClipChangedListener() {
            @Override
            public void onPrimaryClipChanged() {
                assert clipboardManager != null;
                ClipData clipData = clipboardManager.getPrimaryClip();
                // Only the first item of the clip is read; any further items, and an item without
                // text, such as an image or a URI, are ignored.
                if (clipData != null && clipboardManager.hasPrimaryClip()) {
                    // Only item 0 is read, so a clip with several items yields its first text.
                    ClipData.Item item = clipData.getItemAt(0);
                    if (item.getText() == null) return;
                    String textToPaste = item.getText().toString();
                    // Without overlay permission on M and later, the text goes to
                    // handleCopiedLink, which can then only post a notification; otherwise
                    // processLink checks or downloads it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(getApplicationContext())) {
                        handleCopiedLink(textToPaste);
                    } else {
                        processLink(textToPaste);
                    }
                }
            }
        });
        // The match ignores case; any other start only refreshes the notification and the
        // listener.
        if ("ACTION_GET_INFO".equalsIgnoreCase(intent.getAction())) {
            // extract intent data
            final String link = intent.getExtras().getString("EXTRA_TAG_link");
            final String FileName = intent.getExtras().getString("EXTRA_File_NAME");
            // The file-name extra is null if it was not put, and downloadFile then throws on it.
            downloadFile(this, link, FileName);
        }
        // START_NOT_STICKY: once killed, the service is not recreated until something starts it
        // again, so clipboard watching stops until then.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; the service only runs through start commands.
        return null;
    }

    /**
     * Process Url
     */
    public void processLink(String textToPaste) {
        // Text that is neither a valid link nor contains "fbcdn.net" is dropped with no notice.
        if (UrlChecker.isValidLink(textToPaste)) {
            showCheckingNotification();
            // Each copied valid link gets its own thread, shown as checking through the id-2
            // notification.
            new Thread(new LinkCheckTask(this, textToPaste)).start();
        } else if (textToPaste.contains("fbcdn.net")) {
            // The name comes from the stored integer: a stored 7 gives "7.mp4", and nothing stored
            // gives "0.mp4". The counter is then advanced, so the next name is another.
            String fileDestinationPath = String.valueOf(preferences.prefs.getInt(AppPreferences.defaultFileName, 0)) + ".mp4";
            preferences.prefs.edit().putInt(AppPreferences.defaultFileName, preferences.prefs.getInt(AppPreferences.defaultFileName, 0) + 1).apply();
            // The name already ends in ".mp4", so downloadFile adds nothing more.
            downloadFile(this, textToPaste, fileDestinationPath);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clipboardManager is set whenever clipListener is, because both are assigned in
        // onStartCommand.
        if (clipListener != null) clipboardManager.removePrimaryClipChangedListener(clipListener);
    }

    /**
     * Show private Video Notification
     */
    public void showPrivateVideoNotification(String link) {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // NEW_TASK is needed to start an activity from a service context; CLEAR_TASK makes
        // MainActivity the only activity in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setAction("Not Public Video");
        intent.putExtra("Link_Video", link);
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
        final NotificationCompat.Builder nBuilder = new NotificationCompat.Builder(getApplicationContext(), "Kchannel2");
        nBuilder.mNotification.icon = R.drawable.logo;
        nBuilder.setContentTitle(getString(R.string.PrivetVideoClickToDownload));
        nBuilder.setContentText(getText(R.string.private_link));
        nBuilder.mPriority = Notification.PRIORITY_HIGH;
        // The notification is not ongoing and is removed once tapped, unlike the checking
        // notification it replaces.
        nBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, false);
        nBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        nBuilder.mContentIntent = pendingIntent;
        // A zero maximum clears any progress bar left by the checking notification under the same
        // id.
        nBuilder.setProgress(0, 0, false);
        notificationManager.notify(2, nBuilder.build());
    }

    /**
     * Show Checking URL Notification
     */
    public void showCheckingNotification() {
        final NotificationCompat.Builder nBuilder = new NotificationCompat.Builder(getApplicationContext(), "Kchannel2");
        nBuilder.mNotification.icon = R.drawable.logo;
        nBuilder.setContentTitle(getString(R.string.CheckingURL));
        nBuilder.setContentText(getString(R.string.PleaseWait));
        nBuilder.mPriority = Notification.PRIORITY_HIGH;
        nBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        // With indeterminate set, the maximum and current values are ignored and the bar just
        // animates.
        nBuilder.setProgress(100, 0, true);
        // Ongoing, so it stays until another id-2 notification replaces it.
        notificationManager.notify(2, nBuilder.build());
    }

    /**
     * Handle Copied Link
     */
    public void handleCopiedLink(String link) {
        // Invalid text is ignored here even though processLink would still enqueue "fbcdn.net"
        // text.
        if (!UrlChecker.isValidLink(link)) {
            return;
        }
        // On M and later without overlay permission, only the notification is shown; otherwise the
        // floating window is shown as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(getApplicationContext())) {
                NotificationActivity.showDownloadNotification(this, link);
                return;
            }
        }
        NotificationActivity.showDownloadNotification(this, link);
        showFloatingWindow(this, link);
    }

    /**
     * Show Floating Window
     */
    public void showFloatingWindow(Context context, String link) {
        Log.d("Clipboard", "float_onCreate");
        WindowManager windowManager;
        int LAYOUT_FLAG;
        WindowManager.LayoutParams params;
        View view;
        // Overlay windows need TYPE_APPLICATION_OVERLAY from O on; older versions use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // Without permission, addView would fail, so the method returns with nothing shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(context)) {
                return;
            }
        }
        view = LayoutInflater.from(context).inflate(R.layout.floatingwindow, null);
        // FLAG_NOT_FOCUSABLE lets key input go to the app underneath while the window is shown.
        params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, LAYOUT_FLAG, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // With BOTTOM and END gravity, x and y are offsets from those edges: 100 px in from the
        // end and 300 px up from the bottom.
        params.gravity = Gravity.BOTTOM | Gravity.END;
        params.x = 100;
        params.y = 300;

        windowManager = (WindowManager) context.getSystemService(WINDOW_SERVICE);
        assert windowManager != null;
        // Each call adds a separate window, so copying twice quickly shows two.
        windowManager.addView(view, params);
        //adding click listener to close button and expanded view
        view.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button removes the window before the 4-second timer does.
                windowManager.removeView(view);
            }
        });

        ImageView collapsedView = view.findViewById(R.id.collapsed_iv);

        collapsedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same counter naming as processLink: a stored 3 gives "3.mp4" and stores 4; the
                // window stays open after the tap.
                String fileDestinationPath = String.valueOf(preferences.prefs.getInt(AppPreferences.defaultFileName, 0)) + ".mp4";
                preferences.prefs.edit().putInt(AppPreferences.defaultFileName, preferences.prefs.getInt(AppPreferences.defaultFileName, 0) + 1).apply();
                downloadFile(context, link, fileDestinationPath);
            }
        });
        // The icon stays opaque for 2 s, then fades to invisible over the next 2 s and stays that
        // way because of fillAfter.
        AlphaAnimation animation1 = new AlphaAnimation(1f, 0.0f);
        animation1.setDuration(2000);
        animation1.setStartOffset(2000);
        animation1.setFillAfter(true);
        collapsedView.startAnimation(animation1);

        // Each run moves it 20 px down, 20 px up, then back, in 200 ms; two repeats give three
        // runs, 600 ms in all.
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "translationY", 20, -20, 0);
        anim.setRepeatCount(2);
        anim.setDuration(200);
        anim.start();

        try {
            // Posting to the main looper runs the removal on the UI thread, at 4000 ms, when the
            // fade ends.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The close button may have removed it already.
                    if (view.isAttachedToWindow()) {
                        windowManager.removeView(view);
                    }
                }
            }, 4000);
        } catch (Exception e) {
            Log.e("Clipboard", e.getMessage());
        }
    }

    /**
     * Show Failed Download to Notification Bar
     */
    public void showDownloadFailedNotification() {
        // Tapping opens MainActivity, and auto-cancel then removes the notification.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
        final NotificationCompat.Builder nBuilder = new NotificationCompat.Builder(getApplicationContext(), "Kchannel2");
        nBuilder.mNotification.icon = R.drawable.logo;
        nBuilder.setContentTitle(getString(R.string.DownloadFailed));
        nBuilder.setContentText(getString(R.string.PleaseChecklinkorNetwork));
        nBuilder.mPriority = Notification.PRIORITY_HIGH;
        // Clears the indeterminate bar left by the checking notification under the same id.
        nBuilder.setProgress(0, 0, false);
        nBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, false);
        nBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        nBuilder.mContentIntent = pendingIntent;
        notificationManager.notify(2, nBuilder.build());
    }

    /**
     * Show Start Download Notification after checking the video
     */
    public void showStartingDownloadNotification() {
        // Replaces the checking notification with a non-ongoing one that has no tap action and is
        // cleared when tapped.
        final NotificationCompat.Builder nBuilder = new NotificationCompat.Builder(getApplicationContext(), "Kchannel2");
        nBuilder.mNotification.icon = R.drawable.logo;
        nBuilder.setContentTitle(getString(R.string.CheckingURL));
        nBuilder.mPriority = Notification.PRIORITY_HIGH;
        nBuilder.setContentText(getString(R.string.StartingDownload));
        nBuilder.setProgress(0, 0, false);
        nBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, false);
        nBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        nBuilder.mBadgeIcon = Notification.BADGE_ICON_SMALL;
        notificationManager.notify(2, nBuilder.build());
    }
}
