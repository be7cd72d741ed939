/*
 * Keeps a static handle to the application and builds the download engine lazily on first request,
 * backed by an AppCacheProviderBase. Downloads go to a folder named after the app inside the
 * public Downloads directory.
 */
package kml.fbdownloader.facebookdownloader.downloaderforfacebook;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.tonyodev.fetch2.fetch.FetchImpl;

import java.io.File;

import app.main.AppCacheProviderBase;
import com.tonyodev.fetch2.Fetch;

/**
 * Holds the one download engine of the app and the folder downloads are saved in.
 */
public class MyApp extends Application {
    public static MyApp instance;
    public Fetch fetch;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Fills instance from any context when onCreate has not set it yet; the cast requires the
     * application class to be MyApp.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = (MyApp) context.getApplicationContext();
        }
    }

    public Fetch getFetch() {
        if (fetch == null) {
            fetch = new FetchImpl(this, new AppCacheProviderBase(this, this));
        }
        return fetch;
    }

    public static Fetch getFetch(MyApp app) {
        return app.getFetch();
    }

    public static File getDownloadFolder(Context context) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                context.getString(R.string.app_name));
        // Creates the folder and any missing parents on each call; an existing folder is left as
        // it is.
        folder.mkdirs();
        return folder;
    }
}
