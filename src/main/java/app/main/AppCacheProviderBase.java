package app.main;

import android.content.Context;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.MyApp;

public class AppCacheProviderBase extends c.h.a.d_2 {
    public final MyApp app;

    public AppCacheProviderBase(MyApp app, Context context) {
        super(context);
        this.app = app;
    }

    /**
     * The argument has no effect on the result; every call returns MyApp's cache.
     */
    @Override
    public c.h.a.j_2 a(String str) {
        return MyApp.getCache(this.app);
    }
}
