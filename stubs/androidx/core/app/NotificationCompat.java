// Stand-in for AndroidX NotificationCompat: its Builder collects the fields and builds through
// android.app.Notification.Builder; Action is a notification button; BigTextStyle's mBigText is the big text.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

public class NotificationCompat {
    public static class Action {
        public final int icon;
        public final CharSequence title;
        public final PendingIntent actionIntent;

        public Action(int icon, CharSequence title, PendingIntent intent) {
            this.icon = icon;
            this.title = title;
            this.actionIntent = intent;
        }
    }

    public static class BigTextStyle {
        /**
         * Only the big text is kept, in a field set directly; the library's BigTextStyle is set
         * through bigText() and can also carry a big content title and summary text.
         */
        public CharSequence mBigText;
    }

    public static class Builder {
        public final Context context;
        public Notification mNotification = new Notification();
        public PendingIntent mContentIntent;
        public PendingIntent mFullScreenIntent;
        public int mPriority;
        public boolean mShowWhen = true;
        public String mGroupKey;
        public boolean mGroupSummary;
        public String mCategory;
        public int mColor;
        public String mChannelId;
        public int mBadgeIcon;
        public ArrayList<Action> mActions = new ArrayList<>();
        private CharSequence title, text;
        private Bitmap largeIcon;
        private BigTextStyle style;
        private int progressMax, progress;
        private boolean indeterminate;

        public Builder(Context context, String channelId) {
            this.context = context;
            mChannelId = channelId;
            mNotification.when = System.currentTimeMillis();
        }

        public void setFlag(int flag, boolean on) {
            mNotification.flags = on ? mNotification.flags | flag : mNotification.flags & ~flag;
        }

        public void setLargeIcon(Bitmap icon) {
            largeIcon = icon;
        }

        /**
         * These setters return void, unlike the library's, which return the Builder so that calls
         * can be chained.
         */
        public void setContentTitle(CharSequence title) {
            this.title = limitCharSequenceLength(title);
        }

        public void setContentText(CharSequence text) {
            this.text = limitCharSequenceLength(text);
        }

        public void setStyle(BigTextStyle style) {
            this.style = style;
        }

        public void setProgress(int max, int progress, boolean indeterminate) {
            progressMax = max;
            this.progress = progress;
            this.indeterminate = indeterminate;
        }

        @SuppressWarnings("deprecation")
        public Notification build() {
            Notification.Builder b = new Notification.Builder(context, mChannelId).setSmallIcon(mNotification.icon)
                    .setContentTitle(title).setContentText(text).setContentIntent(mContentIntent).setWhen(mNotification.when)
                    .setShowWhen(mShowWhen).setPriority(mPriority).setGroup(mGroupKey).setGroupSummary(mGroupSummary)
                    .setCategory(mCategory).setColor(mColor).setBadgeIconType(mBadgeIcon).setLargeIcon(largeIcon)
                    .setProgress(progressMax, progress, indeterminate);
            if (mFullScreenIntent != null) b.setFullScreenIntent(mFullScreenIntent, false);
            if (style != null) b.setStyle(new Notification.BigTextStyle().bigText(style.mBigText));
            for (Action action : mActions) b.addAction(action.icon, action.title, action.actionIntent);
            Notification n = b.build();
            n.flags |= mNotification.flags;
            n.defaults |= mNotification.defaults;
            return n;
        }

        // Cuts overlong text as the library does.
        public static CharSequence limitCharSequenceLength(CharSequence text) {
            return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
        }
    }
}
