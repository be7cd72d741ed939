// Stand-in for an app-rating prompt library: counts launches and shows a three-button dialog until
// told never to show again; Rate opens the app's store page first.
package c.e.a;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class g_2 {
    public static b_2 e;
    public static a_2 f;

    public interface a_2 {
        void a();

        void b();

        void c();
    }

    public static class b_2 {
        public final int launchTimes;
        public final int days;

        public b_2(int launchTimes, int days) {
            this.launchTimes = launchTimes;
            this.days = days;
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("rate_prompt", Context.MODE_PRIVATE);
    }

    public static void d(Context context) {
        prefs(context).edit().putInt("launches", c(context) + 1).apply();
    }

    public static int c(Context context) {
        return prefs(context).getInt("launches", 0);
    }

    public static void a(Context context, boolean neverAgain) {
        prefs(context).edit().putBoolean("never", neverAgain).apply();
    }

    private static void openStorePage(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    // f is read when a button is clicked, so it may be set after this call.
    public static void a(Context context, int theme) {
        if (prefs(context).getBoolean("never", false)) return;
        new AlertDialog.Builder(context, theme)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please take a moment to rate it.")
                .setPositiveButton("Rate", (d, w) -> {
                    openStorePage(context);
                    if (f != null) f.a();
                })
                .setNeutralButton("Later", (d, w) -> { if (f != null) f.b(); })
                .setNegativeButton("No, thanks", (d, w) -> { if (f != null) f.c(); })
                .show();
    }
}
