package app.download.ui2;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.frg.old.MainActivity;

/**
 * Two of the three callbacks call the same static method with true; the third does nothing.
 */
public class MainActivityCallback implements c.e.a.g_2.a_2 {

    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        c.e.a.g_2.a(activity.getApplicationContext(), true);
    }

    @Override
    public void c() {
        c.e.a.g_2.a(activity.getApplicationContext(), true);
    }

    @Override
    public void b() {

    }

}
