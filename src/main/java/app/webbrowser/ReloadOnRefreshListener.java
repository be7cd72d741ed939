/*
 * Answers pull-to-refresh by reloading the current page through the fragment's AgentWeb, then
 * ending the refresh animation after a fixed delay.
 */
package app.webbrowser;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ReloadOnRefreshListener
        implements OnRefreshListener {
    public final WebFragment fragment;
    public final SmartRefreshLayout refreshLayout;

    public ReloadOnRefreshListener(WebFragment fragment, SmartRefreshLayout refreshLayout) {
        this.fragment = fragment;
        this.refreshLayout = refreshLayout;
    }

    // Reloads the page and finishes the layout's refresh after two seconds.
    public void onRefresh(RefreshLayout layout)
    {
        WebFragment.getAgentWeb(this.fragment).getUrlLoader().reload();
        // The delay is fixed, so the animation stops whether or not the page has finished loading.
        this.refreshLayout.postDelayed(new RefreshFinishTask(this), 2000L);
    }
}
