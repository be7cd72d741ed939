/*
 * Delayed task posted by LauncherActivity that calls its onTimeout hook and then opens
 * MainActivityNew.
 */
package app.main;

public class OpenMainRunnable implements Runnable {
    public final LauncherActivity target;

    public OpenMainRunnable(LauncherActivity target){
        this.target = target;
    }

    @Override
    public void run() {
        target.onTimeout();
        target.openMainActivity();
    }
}
