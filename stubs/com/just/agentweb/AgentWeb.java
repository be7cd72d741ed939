// Stand-in for AgentWeb: puts an IWebLayout into a parent view and drives its WebView.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;

public class AgentWeb {
    public enum SecurityType { STRICT_CHECK }

    private final Builder builder;

    private AgentWeb(Builder builder) {
        this.builder = builder;
    }

    public static Builder with(Fragment fragment) {
        return new Builder();
    }

    public static class Builder {
        ViewGroup parent;
        ViewGroup.LayoutParams params;
        WebViewClient webViewClient;
        WebChromeClient chromeClient;
        IWebLayout layout;

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        // No progress indicator is drawn.
        public Builder useDefaultIndicator(int color, int height) {
            return this;
        }

        public Builder setAgentWebWebSettings(AbsAgentWebSettings settings) {
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        public Builder setWebLayout(IWebLayout layout) {
            this.layout = layout;
            return this;
        }

        public Builder setSecurityType(SecurityType type) {
            return this;
        }

        /**
         * AgentWeb intercepts links with schemes it does not know; this stub ignores the call.
         */
        public Builder interceptUnkownUrl() {
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        /**
         * No error page is shown when the main frame fails to load, unlike AgentWeb, which shows
         * the given layout.
         */
        public Builder setMainFrameErrorView(int layoutRes, int clickId) {
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        builder.parent.addView(builder.layout.getLayout(), builder.params);
        WebView webView = getWebView();
        webView.setWebViewClient(builder.webViewClient);
        webView.setWebChromeClient(builder.chromeClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        return this;
    }

    // The url loader, life cycle and creator are all this object.
    public AgentWeb getUrlLoader() {
        return this;
    }

    public AgentWeb getWebLifeCycle() {
        return this;
    }

    public AgentWeb getWebCreator() {
        return this;
    }

    public void loadUrl(String url) {
        getWebView().loadUrl(url);
    }

    public void reload() {
        getWebView().reload();
    }

    // Goes back in the WebView's history if it can.
    public boolean back() {
        WebView webView = getWebView();
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void onPause() {
        getWebView().onPause();
    }

    public void onResume() {
        getWebView().onResume();
    }

    public void onDestroy() {
        getWebView().destroy();
    }

    public WebView getWebView() {
        return builder.layout.getWebView();
    }

    public ViewGroup getWebParentLayout() {
        return builder.parent;
    }
}
