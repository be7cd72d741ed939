package app.main;

import android.content.Context;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.MyApp;

public class AppCacheProvider extends c.h.a.d_2 {
    public final MyApp app;

    public AppCacheProvider(MyApp app, Context context) {
        super(context);    this.app = app;
    }

    /**
     * Ignores the argument and always returns MyApp's shared cache.
     */
    @Override
    public c.h.a.j_2 a(String str) {
        return MyApp.getCache(this.app);
    }
}
