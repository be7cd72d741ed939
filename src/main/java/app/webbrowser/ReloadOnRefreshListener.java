package app.webbrowser;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReloadOnRefreshListener
        implements c.g.a.b.f.c_2 {
    public final WebFragment fragment;
    public final SmartRefreshLayout refreshLayout;

    public ReloadOnRefreshListener(WebFragment fragment, SmartRefreshLayout refreshLayout) {
        this.fragment = fragment;
        this.refreshLayout = refreshLayout;
    }

    // Reloads the page and notifies the layout again after two seconds.
    public void a(c.g.a.b.a.h_2 layout)
    {
        WebFragment.getAgentWeb(this.fragment).getUrlLoader().reload();
        this.refreshLayout.postDelayed(new RefreshFinishTask(this), 2000L);
    }
}
