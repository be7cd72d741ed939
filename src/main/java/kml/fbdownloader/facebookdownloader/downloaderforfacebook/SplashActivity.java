/*
 * Runs at launch and on the notification's Download action. It starts analytics, starts the
 * Clipboard service as a foreground service only on API 27, and starts an ad call with
 * SplashAdListener. It then checks storage permissions. If neither is granted,
 * OpenPermissionRunnable runs after one second. If one is granted and the intent carries the
 * download action, the notification is cancelled by its id and the link goes straight to
 * MainActivityNew. Otherwise SplashRunnable runs after one second.
 */
package kml.fbdownloader.facebookdownloader.downloaderforfacebook;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.ads.Lca;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.main.BaseActivity;
import app.main.OpenPermissionRunnable;
import app.main.SplashAdListener;
import app.main.SplashRunnable;

import java.util.ArrayList;
import java.util.List;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.services.Clipboard;

public class SplashActivity extends Activity {

    public SplashActivity() {
    }


    /**
     * Passes the current intent through buildNotificationIntent to MainActivityNew, then finishes
     * this activity so it does not stay on the back stack.
     */
    public void openMainScreen(Context context) {
        context.startActivity(BaseActivity.buildNotificationIntent(getIntent(),
                context, MainActivityNew.class));
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.d("SplashActivityAction", ""+getIntent().getAction());
        navigateOnStart();
    }

    public void navigateOnStart() {
        FirebaseAnalytics.getInstance(this);

        Intent clipboardIntent = new Intent(this, Clipboard.class);
        // The check is an exact match, so the service is started here only on API 27, not on later
        // versions.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1){
            ContextCompat.startForegroundService(this, clipboardIntent);
        }

        SharedPreferences getPrefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        boolean isFirstStart = getPrefs.getBoolean("firstStart", true);
        Lca.a().a(this, null, null,
                new SplashAdListener(this));


        String[] PERMISSIONS = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };


        // Stops at the first granted permission; only if none is granted the permission screen opens
        List<String> permissionList = new ArrayList<>();
        boolean hasPermission = false;
        // For example, with WRITE denied and READ granted, the loop adds WRITE, then sets
        // hasPermission and stops.
        for (String perm : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(perm);
            } else {
                hasPermission = true;
                break;
            }
        }

        if (!hasPermission) {
            Log.d("SplashActivityAction", "checkPermissions");
            // A Handler created with no arguments posts to this thread's looper, which here is the
            // main thread, after 1000 ms.
            new Handler().postDelayed(new OpenPermissionRunnable(this), 1000);
        } else if ("NOTIFICATION_Aciton_Download".equalsIgnoreCase(getIntent()
                .getAction())) {

            Log.d("SplashActivityAction", "Action_Download");
            NotificationManager manager = (NotificationManager) getSystemService(Context
                    .NOTIFICATION_SERVICE);
            // The extra holds the id the notification was posted with, the link's hashCode.
            manager.cancel(getIntent().getIntExtra("NOTI_id_km", -1));


            String link = getIntent().getExtras().getString("NOTIFICATION_link");

            Intent intent = new Intent(SplashActivity.this, MainActivityNew.class);
            // CLEAR_TOP reuses an existing MainActivityNew in the task and closes any activities
            // above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("NOTIFICATION_link", link);
            intent.setAction("NOTIFICATION_Aciton_Download");

            startActivity(intent);
            finish();
        } else {
            Log.d("SplashActivityAction", "redirectByTime");
            new Handler().postDelayed(new SplashRunnable(this), 1000);
        }
    }


}
