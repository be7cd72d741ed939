// Stand-in for RateThisApp, an app-rating prompt: counts launches and shows a three-button dialog until
// told never to show again; Rate opens the app's store page first.
package com.kobakei.ratethisapp;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class RateThisApp {
    public static Config sConfig;
    public static Callback sCallback;

    public interface Callback {
        void onYesClicked();

        void onCancelClicked();

        void onNoClicked();
    }

    public static class Config {
        public final int criteriaInstallDays;
        public final int criteriaLaunchTimes;

        public Config(int criteriaInstallDays, int criteriaLaunchTimes) {
            this.criteriaInstallDays = criteriaInstallDays;
            this.criteriaLaunchTimes = criteriaLaunchTimes;
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("rate_prompt", Context.MODE_PRIVATE);
    }

    public static void onCreate(Context context) {
        // Only launches are counted; RateThisApp's own onCreate also stores the install date on
        // the first launch.
        prefs(context).edit().putInt("launches", getLaunchCount(context) + 1).apply();
    }

    public static int getLaunchCount(Context context) {
        return prefs(context).getInt("launches", 0);
    }

    public static void setOptOut(Context context, boolean optOut) {
        prefs(context).edit().putBoolean("never", optOut).apply();
    }

    private static void openStorePage(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    // sCallback is read when a button is clicked, so it may be set after this call.
    public static void showRateDialog(Context context, int themeId) {
        // Rate and No, thanks do not opt out here and Later resets nothing, while RateThisApp opts
        // out on the first two and restarts its wait on Later.
        if (prefs(context).getBoolean("never", false)) return;
        new AlertDialog.Builder(context, themeId)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please take a moment to rate it.")
                .setPositiveButton("Rate", (d, w) -> {
                    openStorePage(context);
                    if (sCallback != null) sCallback.onYesClicked();
                })
                .setNeutralButton("Later", (d, w) -> { if (sCallback != null) sCallback.onCancelClicked(); })
                .setNegativeButton("No, thanks", (d, w) -> { if (sCallback != null) sCallback.onNoClicked(); })
                .show();
    }
}
