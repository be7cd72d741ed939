// Stand-in for AndroidX NotificationManagerCompat, handing on to android.app.NotificationManager.
package b.i.a;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public class p {
    public final NotificationManager manager;

    public p(Context context) {
        manager = context.getSystemService(NotificationManager.class);
    }

    public void a(NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }

    public void a(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
