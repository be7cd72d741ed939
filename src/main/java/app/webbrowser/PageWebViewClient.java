/*
 * Drives page behaviour for a WebFragment. On every loaded resource it re-injects scripts that
 * connect page elements to the FBDownloader JavaScript bridge. On each page start and resource
 * load it shows the back button on every page except the watch page. It also times page loads per
 * URL, and it stops loads that hit SSL errors.
 */
package app.webbrowser;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.google.gson.Gson;

import com.just.agentweb.WebViewClient;

import java.util.HashMap;

public class PageWebViewClient
        extends WebViewClient {
    public final WebFragment fragment;
    /**
     * Start time in milliseconds, keyed by URL. Entries are added on each page start and never
     * removed.
     */
    public HashMap<String, Long> loadTimes;

    public PageWebViewClient(WebFragment fragment) {
        this.loadTimes = new HashMap<>();
        this.fragment = fragment;
    }

    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        Log.d("home mUrl004", url);
        // This runs on every resource, so handlers get attached to elements added since the last
        // pass. Elements of the first four listed classes send their innerHTML to processImage on
        // click, and _2b-9 elements send their last child's src. Each _1_uo element gets
        // restricted controls and, while playing, is rewound, reported to processVideo with its
        // src and poster, and paused.
        view.loadUrl("javascript:(function() {var objs = document.getElementsByClassName('_50xr');for(var i = 0; i < objs.length; i++) {objs[i].onclick = function() {FBDownloader.processImage(this.innerHTML);}}var objs = document.getElementsByClassName('_26ih');for(var i = 0; i < objs.length; i++) {objs[i].onclick = function() {FBDownloader.processImage(this.innerHTML);}}var objs = document.getElementsByClassName('_57-o');for(var i = 0; i < objs.length; i++) {objs[i].onclick = function() {FBDownloader.processImage(this.innerHTML);}}var objs = document.getElementsByClassName('_7buy');for(var i = 0; i < objs.length; i++) {objs[i].onclick = function() {FBDownloader.processImage(this.innerHTML);}} var fastImg= document.getElementsByClassName('_2b-9');for(var i = 0;i < fastImg.length;i++){fastImg[i].onclick=function(){FBDownloader.processImage(this.lastChild.src);}}var objs = document.getElementsByClassName('_1_uo');for(var i = 0; i < objs.length; i++) {var name = objs[i].className;objs[i].controlsList= 'nofullscreen nodownload';if(name.indexOf('_1_uo') > -1) {objs[i].ontimeupdate = function() {if(!this.paused){this.currentTime = 0; FBDownloader.processVideo(this.src,'',this.poster);this.pause()};};}}})();");
        // Deleting the inlineVideo sigil keeps an element from being handled twice. Its onClick
        // passes src and videoURL from the JSON data-store to processVideo, with a thumbnail taken
        // from the first child's src or from inside its CSS background url. The banner is hidden
        // last, so a page without it still gets the earlier work.
        view.loadUrl("javascript:(function prepareVideo() { var el = document.querySelectorAll('div[data-sigil]');for(var i=0;i<el.length; i++){var sigil = el[i].dataset.sigil;if(sigil.indexOf('inlineVideo') > -1){delete el[i].dataset.sigil;var jsonData = JSON.parse(el[i].dataset.store);el[i].setAttribute('onClick', 'FBDownloader.processVideo(\"'+jsonData['src']+'\",\"'+jsonData['videoURL']+'\",this.firstChild.style.background ==\"\" ? this.firstChild.src : this.firstChild.style.background.split(\"(\")[1].split(\")\")[0]);');}}var el = document.getElementsByClassName('_32l5');for (var i = 0; i < el.length; i++) { el[i].parentNode.parentNode.parentNode.parentNode.style.display = 'none';}document.getElementById('login_top_banner').style.display='none';})()");
        view.loadUrl("javascript:( window.onload=prepareVideo;)()");
        // Assumes at least four _52x6 elements exist, and redirects the fourth one's first child
        // to the messages page.
        view.loadUrl("javascript:(function() {var el1 = document.getElementsByClassName('_52x6');el1[3].firstChild.href = '/messages/?entrypoint=jewel&no_hist=1&refid=8';})()");


        // This is an exact string match, so the same URL with a query or a trailing slash still
        // shows the back button.
        if (url.equals("https://m.facebook.com/watch")) {
            WebFragment.setBackVisibility(this.fragment, View.GONE);
        } else {
            WebFragment.setBackVisibility(this.fragment, View.VISIBLE);
        }
    }

    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);


        // A finish with no recorded start logs nothing. For example, a start at 1000 and a finish
        // at 1450 log a used time of 450.
        if(loadTimes.get(url) != null) {
            long end = System.currentTimeMillis();
            Long start = loadTimes.get(url);
            long use = end - start.longValue();
            Log.i(WebFragment.TAG, "  page mUrl:" + url + "  used time:" + use);
        }

    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Log.i(WebFragment.TAG, "mUrl:" + url + " onPageStarted  target:" + this.fragment.getUrl());

        // This overwrites any earlier start for the same URL, so the log measures the latest load.
        loadTimes.put(url, System.currentTimeMillis());

        if (url.equals("https://m.facebook.com/watch")) {
            WebFragment.setBackVisibility(this.fragment, View.GONE);
        } else {
            WebFragment.setBackVisibility(this.fragment, View.VISIBLE);
        }
    }

    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
    }

    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        super.onReceivedHttpError(view, request, response);
    }

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Any certificate error cancels the load instead of letting it proceed.
        handler.cancel();
    }

    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.i(WebFragment.TAG, "view:" + new Gson().toJson(view.getHitTestResult()));
        Log.i(WebFragment.TAG, "mWebViewClient shouldOverrideUrlLoading:" + url);
        // Returning true consumes these intent links, so they are neither loaded nor handed off.
        // Every other URL falls through to AgentWeb.
        if ((url.startsWith("intent://")) && (url.contains("com.youku.phone"))) {
            return true;
        }

        return super.shouldOverrideUrlLoading(view, url);
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(view, request);
    }
}
