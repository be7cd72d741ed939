// Stand-in for AndroidX NotificationCompat.Action: a notification button.
package b.i.a;

import android.app.PendingIntent;

public class i_2 {
    public final int icon;
    public final CharSequence title;
    public final PendingIntent intent;

    public i_2(int icon, CharSequence title, PendingIntent intent) {
        this.icon = icon;
        this.title = title;
        this.intent = intent;
    }
}
