/*
 * Runnable posted by ReloadOnRefreshListener that ends the refresh animation on that listener's
 * layout.
 */
package app.webbrowser;

public class RefreshFinishTask
        implements Runnable {
    public final ReloadOnRefreshListener refreshListener;

    public RefreshFinishTask(ReloadOnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void run() {
        this.refreshListener.refreshLayout.finishRefresh();
    }
}
