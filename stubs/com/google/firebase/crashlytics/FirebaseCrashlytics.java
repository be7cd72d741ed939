// Stand-in for Firebase Crashlytics: records errors and messages in the Android log only.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "CrashLog";
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();
    public final Core core = new Core();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void recordException(Throwable error) {
        Log.e(TAG, "recorded", error);
    }

    public static class Core {
        public void log(String message) {
            Log.i(TAG, String.valueOf(message));
        }
    }
}
