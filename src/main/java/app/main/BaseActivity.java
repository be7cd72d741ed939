/*
 * Shared base activity: a static helper turns a notification download intent into an intent for
 * another activity class, and showRatingDialog drives the RateThisApp prompt for subclasses such
 * as MainActivityNew.
 */
package app.main;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;

import com.kobakei.ratethisapp.RateThisApp;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

public class BaseActivity extends AppCompatActivity {

    /**
     * Returns an explicit intent for cls; it carries the link, the action and CLEAR_TOP only when
     * the incoming action matches NOTIFICATION_Aciton_Download ignoring case, and is otherwise
     * bare.
     */
    public static Intent buildNotificationIntent(Intent intent, Context context, Class<?> cls){
        Intent nextIntent = new Intent(context, cls);

        if ("NOTIFICATION_Aciton_Download".equalsIgnoreCase(intent.getAction())) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The id comes from the NOTI_id_km extra, -1 if absent.
            notificationManager.cancel(intent.getIntExtra("NOTI_id_km", -1));
            final String link = intent.getExtras().getString("NOTIFICATION_link");

            nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            nextIntent.putExtra("NOTIFICATION_link", link);
            nextIntent.setAction("NOTIFICATION_Aciton_Download");
        }
        return nextIntent;
    }

    public void showRatingDialog(Context context) {
        // The config is reset and RateThisApp.onCreate runs on every call, before getLaunchCount
        // is read.
        RateThisApp.sConfig = new RateThisApp.Config(3, 5);
        RateThisApp.onCreate(context);
        // The dialog style and listener are set only when getLaunchCount(context) returns 3 or more.
        if (RateThisApp.getLaunchCount(context) >= 3) {
            RateThisApp.showRateDialog(context, R.style.MyAlertDialogStyle2);
            RateThisApp.sCallback = new RatingDialogListener(this, context);
        }
    }


}
