// Stand-in for AndroidX ContextCompat: checks a permission and starts a foreground service.
package b.i.b;

import android.content.Context;
import android.content.Intent;

public class a_2 {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static void a(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
