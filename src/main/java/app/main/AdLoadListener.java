/*
 * Empty OnInitializationCompleteListener that LauncherActivity.onCreate builds with itself; the
 * constructor keeps nothing and the completion callback does nothing.
 */
package app.main;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AdLoadListener implements OnInitializationCompleteListener {
    public AdLoadListener(LauncherActivity launcherActivity){
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }


}
