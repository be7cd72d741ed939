/*
 * Gives AgentWeb a custom layout: a SmartRefreshLayout inflated from fragment_srl_web that wraps
 * the page's WebView, so pulling down on the page refreshes it.
 */
package app.webbrowser;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.just.agentweb.IWebLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

public class WebLayout
        implements IWebLayout {
    public final SmartRefreshLayout refreshLayout;
    public final WebView webView;

    public WebLayout(Activity activity) {
        // Inflated without a parent; AgentWeb attaches the refresh layout itself, and the WebView
        // must sit inside it.
        this.refreshLayout = activity.getLayoutInflater().inflate(R.layout.fragment_srl_web, null).findViewById(R.id.smarkLayout);
        this.webView = this.refreshLayout.findViewById(R.id.webView);
    }

    public ViewGroup getLayout() {
        return this.refreshLayout;
    }

    public WebView getWebView() {
        return this.webView;
    }
}
