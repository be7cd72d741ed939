/*
 * Posts a high-priority notification that shows a copied link with Download and Cancel actions,
 * and handles the intents those actions send back. The notification id is the link's hashCode, and
 * each action intent carries that id as the extra "NOTI_id_km" so the receiving activity can
 * cancel exactly that notification. Download and the full-screen intent open SplashActivity with
 * the link. Cancel reopens this activity, whose onCreate cancels the notification and finishes.
 * onCreate also handles the download action by showing the link in a toast, cancelling the
 * notification and forwarding the link to LauncherActivity.
 */
package kml.fbdownloader.facebookdownloader.downloaderforfacebook;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.main.LauncherActivity;

public class NotificationActivity extends Activity {

    public static void showDownloadNotification(final Context context, String link) {
        // Equal links give equal ids, so posting the same link again replaces the shown
        // notification instead of adding a second one; different links can still collide, and the
        // id may be negative.
        int mId=link.hashCode();
        String channelId_km = "NOTI_id_k111m";
        String channelName_km = "NOTI_id111_km";

        Intent intent_Dismiss = null;
        PendingIntent pendingIntent_dismiss = null;
        intent_Dismiss = new Intent(context, NotificationActivity.class);
        // NEW_TASK is required because the activity is started from outside an activity context,
        // and CLEAR_TASK makes it the only activity in that task.
        intent_Dismiss.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent_Dismiss.setAction("NOTIFICATION_Aciton_Dismiss");

        intent_Dismiss.putExtra("NOTI_id_km", mId);
        // The notification id is the request code, so FLAG_CANCEL_CURRENT only cancels the
        // PendingIntents of the notification this one replaces (extras are ignored when matching).
        pendingIntent_dismiss = PendingIntent
                .getActivity(context, mId, intent_Dismiss, PendingIntent.FLAG_CANCEL_CURRENT);


        Intent intent_download = null;
        PendingIntent pendingIntent_download = null;
        Log.d("SplashActivityAction","NotificationActivity");

        intent_download = new Intent(context, SplashActivity.class);

        intent_download.setAction("NOTIFICATION_Aciton_Download");
        intent_download.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent_download.putExtra("NOTI_id_km", mId);
        intent_download.putExtra("NOTIFICATION_link", link);
        // Both PendingIntents share request code mId but differ in target class and action, so
        // they don't match each other and neither cancels the other.
        pendingIntent_download = PendingIntent
                .getActivity(context, mId, intent_download, PendingIntent.FLAG_CANCEL_CURRENT);

        NotificationCompat.Builder builder = null;
        NotificationManagerCompat notificationManager = new NotificationManagerCompat(context);
        // Notification channels exist only from API 26; recreating a channel with the same id
        // keeps the settings of the one already registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the channel for the notification

            NotificationChannel mChannel =
                    new NotificationChannel(channelId_km, channelName_km, NotificationManager.IMPORTANCE_HIGH);

            mChannel.enableLights(false);

            // A null sound makes notifications on this channel silent from API 26 on.
            mChannel.setSound(null, null);

            // On a secure lock screen, only a redacted form of the notification is shown.
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            // Set the Notification Channel for the Notification Manager.

            notificationManager.createNotificationChannel(mChannel);

        }


        String name = "Down";
        builder = new NotificationCompat.Builder(context, channelId_km);
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        // These fields are written directly on the builder rather than through its setters.
        builder.mNotification.icon = R.drawable.logo;
        builder.mColor = context.getResources().getColor(R.color.colorPrimary);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable
                .logo));
        Notification notification = builder.mNotification;
        // DEFAULT_ALL and FLAG_SHOW_LIGHTS only shape sound, vibration and lights before API 26;
        // from then on the channel settings above decide them.
        notification.defaults = Notification.DEFAULT_ALL;
        notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        builder.mPriority = Notification.PRIORITY_HIGH;
        // Every notification posted here uses the same group key, "Down", and each one is marked
        // as the group summary.
        builder.mGroupKey = name;
        builder.mGroupSummary = true;
        builder.setContentTitle("Copied text");
        builder.setContentText(link);
        builder.mChannelId = channelId_km;


        // Add the action buttons below the notification
        NotificationCompat.Action actionDowload = new NotificationCompat.Action(

                R.drawable.ic_download, "Download",

                pendingIntent_download);
        builder.mActions.add(actionDowload);


        NotificationCompat.Action actionDismiss = new NotificationCompat.Action(

                R.drawable.close_icon, "Cancel",

                pendingIntent_dismiss);
        builder.mActions.add(actionDismiss);


        // A full-screen intent on a high-priority notification may let the system open
        // SplashActivity directly instead of only showing a heads-up.
        builder.mFullScreenIntent = pendingIntent_download;
        builder.setFlag(Notification.FLAG_HIGH_PRIORITY, true);
        // notify uses the same id that both action intents carry, so a later cancel with that
        // extra removes this notification.
        notificationManager.notify(mId, builder.build());


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationManager manager
                = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // equalsIgnoreCase returns false for a null action, so an intent with any other action
        // leaves the activity open without cancelling anything.
        if ("NOTIFICATION_Aciton_Dismiss".equalsIgnoreCase(getIntent().getAction())) {
            // With the extra missing the default -1 is used, which cancels only a notification
            // posted with id -1.
            manager.cancel(getIntent().getIntExtra("NOTI_id_km", -1));
            finish();
        } else if ("NOTIFICATION_Aciton_Download".equalsIgnoreCase(getIntent().getAction())) {
            // This expects the extras put by the download intent; the link is read before the
            // notification is cancelled so it can be forwarded.
            String link = getIntent().getExtras().getString("NOTIFICATION_link");
            Toast.makeText(this, link, Toast.LENGTH_LONG).show();
            manager.cancel(getIntent().getIntExtra("NOTI_id_km", -1));

            Intent intent = new Intent(NotificationActivity.this, LauncherActivity.class);
            // CLEAR_TOP brings an existing LauncherActivity in this task to the front, closing any
            // activities above it, rather than stacking another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("NOTIFICATION_link", link);
            intent.setAction("NOTIFICATION_Aciton_Download");

            startActivity(intent);
            finish();
        }
    }
}
