// Stand-in for Firebase Crashlytics: records errors and messages in the Android log only.
package c.d.c.d;

import android.util.Log;

public class d_2 {
    private static final String TAG = "CrashLog";
    private static final d_2 instance = new d_2();
    public final Core a = new Core();

    public static d_2 a() {
        return instance;
    }

    public void a(Throwable error) {
        Log.e(TAG, "recorded", error);
    }

    public static class Core {
        public void a(String message) {
            Log.i(TAG, String.valueOf(message));
        }
    }
}
