package app.main;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.ads.Lca;

import com.google.firebase.analytics.FirebaseAnalytics;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.MainActivityNew;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.frg.old.MainActivity;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.services.Clipboard;

public class LauncherActivity extends Activity {

    public void onTimeout() {

    }

    public void openMainActivity(){

        // Start the next activity and finish this one
        Intent intent = new Intent();
        intent.setClass(this, MainActivityNew.class);
        startActivity(intent);
        // Finishing removes the launcher from the back stack, so Back does not return here.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FirebaseAnalytics.getInstance(this);

        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, set as both flag and mask.
        getWindow().setFlags(1024, 1024);
        Intent myIntent = new Intent(this, Clipboard.class);
        // The Clipboard intent is passed on only when SDK_INT is exactly 27.
        if (Build.VERSION.SDK_INT == 27) {
            ContextCompat.startForegroundService(this, myIntent);
        }
        getSharedPreferences("prefs", 0).getBoolean("firstStart", true);

        Lca.a().a(this, null, null, new AdLoadListener(this));


        // A notification tap goes straight to MainActivity with the link and skips the 500 ms
        // delay below.
        if ("NOTIFICATION_Aciton_Download".equalsIgnoreCase(getIntent().getAction())) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            final String string = getIntent().getExtras().getString("NOTIFICATION_link");
            // A missing id reads as -1.
            notificationManager.cancel(getIntent().getIntExtra("NOTI_id_km", -1));

            final Intent intent2 = new Intent(this, MainActivity.class);
            intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent2.putExtra("NOTIFICATION_link", string);
            intent2.setAction("NOTIFICATION_Aciton_Download");
            startActivity(intent2);
            finish();

        }else {
            Runnable runnable = new OpenMainRunnable(this);
            Handler handler = new Handler();
            // Any other launch opens MainActivityNew after 500 ms on this activity's thread.
            handler.postDelayed(runnable, 500);
        }
    }
}
