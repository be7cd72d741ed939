// Stand-in for AndroidX ActivityCompat: asks for permissions.
package b.i.a;

import android.app.Activity;

public class b_2 {
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
