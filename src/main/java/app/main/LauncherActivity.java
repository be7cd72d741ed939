/*
 * Entry activity that goes fullscreen, starts the Clipboard service on one API level and then
 * routes onward. A notification download intent goes straight to the old MainActivity carrying the
 * link, while any other launch posts OpenMainRunnable to fire after 500 ms, which calls onTimeout
 * and then openMainActivity to reach MainActivityNew. Either way the launcher finishes itself.
 */
package app.main;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.ads.Lca;

import com.google.firebase.analytics.FirebaseAnalytics;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.MainActivityNew;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.frg.old.MainActivity;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.services.Clipboard;

public class LauncherActivity extends Activity {

    /**
     * Empty hook that OpenMainRunnable runs just before openMainActivity.
     */
    public void onTimeout() {

    }

    public void openMainActivity(){

        // Start the next activity and finish this one
        Intent intent = new Intent();
        intent.setClass(this, MainActivityNew.class);
        startActivity(intent);
        // Finishing removes the launcher from the back stack, so back from MainActivityNew does
        // not return here.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FirebaseAnalytics.getInstance(this);

        // FLAG_FULLSCREEN is set as both flag and mask.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Intent myIntent = new Intent(this, Clipboard.class);
        // The Clipboard intent is passed on only when SDK_INT is exactly O_MR1 (27).
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            ContextCompat.startForegroundService(this, myIntent);
        }
        getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("firstStart", true);

        Lca.a().a(this, null, null, new AdLoadListener(this));


        if ("NOTIFICATION_Aciton_Download".equalsIgnoreCase(getIntent().getAction())) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            final String link = getIntent().getExtras().getString("NOTIFICATION_link");
            // The id comes from NOTI_id_km, -1 when absent; getExtras() above must be non-null for
            // this branch.
            notificationManager.cancel(getIntent().getIntExtra("NOTI_id_km", -1));

            final Intent mainIntent = new Intent(this, MainActivity.class);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mainIntent.putExtra("NOTIFICATION_link", link);
            mainIntent.setAction("NOTIFICATION_Aciton_Download");
            startActivity(mainIntent);
            finish();

        }else {
            Runnable runnable = new OpenMainRunnable(this);
            // Handler() binds to the calling thread's looper, here the main thread, so the
            // runnable runs on the UI thread 500 ms later.
            Handler handler = new Handler();
            handler.postDelayed(runnable, 500);
        }
    }
}
