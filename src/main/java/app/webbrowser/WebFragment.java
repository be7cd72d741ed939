/*
 * Hosts an AgentWeb browser inside a fragment and turns video links found in the page into
 * VideoInfo objects for the inherited listener. onViewCreated builds the web view with
 * PageWebViewClient and TitleChromeClient, and loads the url_key argument. It also registers the
 * fragment as the FBDownloader bridge, wires up the back button and title, and starts a refresh.
 * Page scripts call getData or processVideo, and both funnel into dispatchPageData. Fragment
 * pause, resume and destroy are forwarded to the AgentWeb lifecycle.
 */
package app.webbrowser;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.download.ui.LinkFragmentBase;
import app.video.VideoInfo;
import app.video.VideoInfoTask;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

public class WebFragment extends LinkFragmentBase implements WebFragmentContract {

    public AgentWeb agentWeb;
    public ImageView backButton;
    /**
     * Both clients are built with the fragment and handed to AgentWeb in onViewCreated. They call
     * back into this fragment's fields.
     */
    public WebChromeClient chromeClient = new TitleChromeClient(this);
    public TextView titleView;
    /**
     * Holds the last URL read by getUrl or passed to loadUrl, and starts empty.
     */
    public String url = "";
    /**
     * Set inside the builder chain in onViewCreated. Its refresh layout is read once that chain
     * finishes.
     */
    public WebLayout webLayout = null;
    public WebViewClient webViewClient = new PageWebViewClient(this);

    // ---- WebViewInterfaces ---- //

    @JavascriptInterface
    public void getData(String encodedUrl) {

        String decodedUrl = encodedUrl.replaceAll("%3A", ":").replaceAll("%2F", "/").replaceAll("%3F", "?").replaceAll("%3D", "=").replaceAll("%26", "&");

        // The decoded URL serves as both the download and source link, while the file name is
        // hashed from the still-encoded input.
        dispatchPageData(decodedUrl, decodedUrl, VideoInfoTask.hashKey(encodedUrl));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_agentweb, container, false);
    }

    public void onDestroyView() {
        this.agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroyView();
    }

    public void onPause() {
        this.agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    public void onResume() {
        if (this.agentWeb != null) {
            this.agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @SuppressLint({"AddJavascriptInterface"})
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d("mUrl00", getUrl());

        // Passing WebLayout makes AgentWeb use its WebView inside the refresh layout, and go
        // starts loading getUrl straight away.
        this.agentWeb = AgentWeb.with(this)
                .setAgentWebParent((ViewGroup) view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(-1, 2)
                .setAgentWebWebSettings(AbsAgentWebSettings.getInstance())
                .setWebViewClient(this.webViewClient)
                .setWebChromeClient(this.chromeClient)
                .setWebLayout(this.webLayout = new WebLayout(getActivity()))
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .interceptUnkownUrl()
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .createAgentWeb()
                .ready()
                .go(getUrl());

        // Exposes getData/processVideo to the injected page scripts.
        this.agentWeb.getWebCreator().getWebView().addJavascriptInterface(this, "FBDownloader");

        this.agentWeb.getWebCreator().getWebParentLayout().setBackgroundColor(Color.TRANSPARENT);

        initViews(view);
        SmartRefreshLayout refreshLayout = this.webLayout.refreshLayout;
        refreshLayout.setOnRefreshListener(new ReloadOnRefreshListener(this,refreshLayout));
        // autoRefresh fires ReloadOnRefreshListener, so the page that just started loading is
        // reloaded once more.
        refreshLayout.autoRefresh();
    }

    // ---- WebViewInterfaces ---- //

    @JavascriptInterface
    public void processVideo(String src, String src_url, String bg_url) {

        Log.d("processVideo", "str:" + src);
        Log.d("processVideo", "str2:" + src_url);
        Log.d("processVideo", "str3:" + bg_url);

        dispatchPageData(src, src_url, VideoInfoTask.hashKey(!TextUtils.isEmpty(src_url) ? "https://www.facebook.com/" + src_url : src));
    }

    public static AgentWeb getAgentWeb(WebFragment fragment) {
        return fragment.agentWeb;
    }

    public static TextView getTitleView(WebFragment fragment) {
        return fragment.titleView;
    }

    /**
     * Requires initViews to have set backButton. The page client calls this to hide the button on
     * the watch page.
     */
    public static void setBackVisibility(WebFragment fragment, int visibility) {
        fragment.backButton.setVisibility(visibility);
    }

    /**
     * Logs the previous URL before replacing it.
     */
    public void loadUrl(String newUrl) {
        Log.d("home mUrl003", this.url);
        this.url = newUrl;
        this.agentWeb.getUrlLoader().loadUrl(newUrl);
    }

    /**
     * Packs the link into a new VideoInfo marked public, using url as its standard-definition
     * link, and passes it to the inherited listener. Without a listener, nothing happens.
     */
    public final void dispatchPageData(String url, String sourceUrl, String fileName) {
        VideoInfo videoInfo = new VideoInfo();
        videoInfo.sdUrl = url;
        videoInfo.sourceUrl = sourceUrl;
        videoInfo.privateVideo = false;
        if (TextUtils.isEmpty(videoInfo.hdUrl)) {
            url = videoInfo.sdUrl;
        }

        videoInfo.fileName = fileName;
        if (listener != null) {
            listener.onFileReady(getContext(), videoInfo);
        }

    }

    /**
     * Reads url_key from the arguments on every call and stores it in url, replacing anything
     * loadUrl set. An empty or missing value falls back to the watch page.
     */
    public String getUrl() {

        if (TextUtils.isEmpty(url = getArguments().getString("url_key")))
            url = "https://facebook.com/watch";

        Log.d("home mUrl002", url);
        return url;
    }

    /**
     * getUrl reads these arguments, so fragments created without them have no URL source.
     */
    public static WebFragment newInstance(String url) {
        WebFragment webFragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url_key", url);
        webFragment.setArguments(bundle);
        return webFragment;
    }

    public void initViews(View view) {
        backButton = view.findViewById(R.id.iv_back);
        titleView = view.findViewById(R.id.toolbar_title);
        backButton.setOnClickListener(new BackClickListener(this));
        // Stays hidden until the page client shows it on a page start or resource load.
        backButton.setVisibility(View.GONE);
    }

    /**
     * Log tag shared by the page and chrome clients.
     */
    public static final String TAG = "g";
}
