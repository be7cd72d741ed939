// Stand-in for AndroidX NotificationCompat.Builder: collects the fields and builds through
// android.app.Notification.Builder.
package b.i.a;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

public class k {
    public final Context context;
    public Notification O = new Notification();
    public PendingIntent f;
    public PendingIntent g;
    public int l;
    public boolean m = true;
    public String u;
    public boolean v;
    public String A;
    public int C;
    public String I;
    public int L;
    public ArrayList<i_2> b_4 = new ArrayList<>();
    private CharSequence title, text;
    private Bitmap largeIcon;
    private j_2 style;
    private int progressMax, progress;
    private boolean indeterminate;

    public k(Context context, String channelId) {
        this.context = context;
        I = channelId;
        O.when = System.currentTimeMillis();
    }

    public void a(int flag, boolean on) {
        O.flags = on ? O.flags | flag : O.flags & ~flag;
    }

    public void a(Bitmap icon) {
        largeIcon = icon;
    }

    public void c(CharSequence title) {
        this.title = a(title);
    }

    public void b(CharSequence text) {
        this.text = a(text);
    }

    public void a(j_2 style) {
        this.style = style;
    }

    public void a(int max, int progress, boolean indeterminate) {
        progressMax = max;
        this.progress = progress;
        this.indeterminate = indeterminate;
    }

    @SuppressWarnings("deprecation")
    public Notification a() {
        Notification.Builder b = new Notification.Builder(context, I).setSmallIcon(O.icon)
                .setContentTitle(title).setContentText(text).setContentIntent(f).setWhen(O.when)
                .setShowWhen(m).setPriority(l).setGroup(u).setGroupSummary(v).setCategory(A)
                .setColor(C).setBadgeIconType(L).setLargeIcon(largeIcon)
                .setProgress(progressMax, progress, indeterminate);
        if (g != null) b.setFullScreenIntent(g, false);
        if (style != null) b.setStyle(new Notification.BigTextStyle().bigText(style.e));
        for (i_2 action : b_4) b.addAction(action.icon, action.title, action.intent);
        Notification n = b.build();
        n.flags |= O.flags;
        n.defaults |= O.defaults;
        return n;
    }

    // Cuts overlong text as the library does.
    public static CharSequence a(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }
}
