// Stand-in for AndroidX NotificationManagerCompat, handing on to android.app.NotificationManager.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public class NotificationManagerCompat {
    public final NotificationManager mNotificationManager;

    public NotificationManagerCompat(Context context) {
        mNotificationManager = context.getSystemService(NotificationManager.class);
    }

    /**
     * This stub calls straight through; the library skips this call below API 26, where channels
     * do not exist.
     */
    public void createNotificationChannel(NotificationChannel channel) {
        mNotificationManager.createNotificationChannel(channel);
    }

    public void notify(int id, Notification notification) {
        mNotificationManager.notify(id, notification);
    }
}
