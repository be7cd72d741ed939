package app.main;

import android.content.Context;
import com.tonyodev.fetch2.DefaultFetchNotificationManager;
import com.tonyodev.fetch2.Fetch;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.MyApp;

public class AppCacheProviderBase extends DefaultFetchNotificationManager {
    public final MyApp app;

    public AppCacheProviderBase(MyApp app, Context context) {
        super(context);
        this.app = app;
    }

    /**
     * The argument has no effect on the result; every call returns MyApp's Fetch instance.
     */
    @Override
    public Fetch getFetchInstanceForNamespace(String namespace) {
        return MyApp.getFetch(this.app);
    }
}
