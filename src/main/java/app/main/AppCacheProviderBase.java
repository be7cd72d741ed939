package app.main;

import android.content.Context;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.MyApp;

public class AppCacheProviderBase extends com.tonyodev.fetch2.DefaultFetchNotificationManager {
    public final MyApp app;

    public AppCacheProviderBase(MyApp app, Context context) {
        super(context);
        this.app = app;
    }

    /**
     * The argument has no effect on the result; every call returns MyApp's cache.
     */
    @Override
    public com.tonyodev.fetch2.Fetch getFetchInstanceForNamespace(String namespace) {
        return MyApp.getCache(this.app);
    }
}
