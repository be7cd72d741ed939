package app.main;

public class AdLoadListener implements c.d.b.b.a.e.c_2 {
    /**
     * The launcher argument is not kept, and the callback below does nothing.
     */
    public AdLoadListener(LauncherActivity launcherActivity){
    }

    @Override
    public void a(c.d.b.b.a.e.b_2 interstitialAd) {
    }


}
