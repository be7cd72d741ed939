/*
 * Fetch notification manager built on the app's Context that keeps a MyApp reference, so every
 * namespace lookup the default manager makes lands on the single Fetch that MyApp.getFetch
 * returns.
 */
package app.main;

import android.content.Context;
import com.tonyodev.fetch2.DefaultFetchNotificationManager;
import com.tonyodev.fetch2.Fetch;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.MyApp;

public class AppCacheProvider extends DefaultFetchNotificationManager {
    public final MyApp app;

    public AppCacheProvider(MyApp app, Context context) {
        super(context);
        this.app = app;
    }

    /**
     * Ignores the argument and always returns MyApp's shared Fetch instance.
     */
    @Override
    public Fetch getFetchInstanceForNamespace(String namespace) {
        return MyApp.getFetch(this.app);
    }
}
