/*
 * Opens the private SharedPreferences file AwesomeWallpapers when constructed and exposes it, the
 * context and the mode through public fields.
 */
package app.main;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    public int mode = Context.MODE_PRIVATE;
    public Context context;
    public SharedPreferences prefs;
    public static String defaultFileName = "fileName" ;

    public AppPreferences(Context cntx) {
        context = cntx;
        prefs = context.getSharedPreferences("AwesomeWallpapers",mode);
    }
}
