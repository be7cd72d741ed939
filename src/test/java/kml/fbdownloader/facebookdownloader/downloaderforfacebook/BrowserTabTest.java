/*
 * Robolectric tests of MainActivityNew's Home tab web view. Before each test, start creates a
 * fresh TestSupport and opens the activity with an empty intent; stop shuts the support down
 * afterwards. The tests cover the first page loaded, the back button and title, pull-to-refresh
 * timing, the page script bridge opening the download dialog, and both a Not Public Video start
 * and loadUrl showing an address on tab 0.
 */
package kml.fbdownloader.facebookdownloader.downloaderforfacebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import app.dialog.DownloadFragment;
import app.dialog.SaveNameClickListener;
import app.video.VideoInfo;
import app.video.VideoInfoTask;
import app.webbrowser.WebFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BrowserTabTest {
    static final String WATCH = "https://m.facebook.com/watch";
    TestSupport web;
    MainActivityNew activity;
    WebView webView;

    @Before
    public void start() throws Exception {
        web = new TestSupport();
        open(new Intent());
    }

    @After
    public void stop() {
        web.stop();
    }

    void open(Intent intent) {
        // setup takes the activity through create, start and resume before the web view is looked
        // up.
        activity = Robolectric.buildActivity(MainActivityNew.class,
                intent.setClass(RuntimeEnvironment.getApplication(), MainActivityNew.class)).setup().get();
        webView = activity.findViewById(R.id.webView);
    }

    @Test
    public void homeTabOpensTheWatchPage() {
        assertEquals(WATCH, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void backButtonHiddenOnWatchPageGoesBackAndTitleIsCut() {
        View back = activity.findViewById(R.id.iv_back);
        // Calls the client directly to stand in for a page starting; on the watch page the back
        // button stays hidden.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, WATCH, null);
        assertEquals(View.GONE, back.getVisibility());
        shadowOf(webView).pushEntryToHistory(WATCH);
        shadowOf(webView).pushEntryToHistory("https://m.facebook.com/story");
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://m.facebook.com/story", null);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertEquals(WATCH, webView.getUrl());

        TextView title = activity.findViewById(R.id.toolbar_title);
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "Watch");
        assertEquals("Watch", title.getText().toString());
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "Facebook Watch Videos");
        // The 21-character title is cut to its first ten characters plus an ellipsis, while the
        // 5-character Watch is kept whole.
        assertEquals("Facebook W...", title.getText().toString());
    }

    @Test
    public void refreshReloadsAndEndsTwoSecondsLater() {
        SmartRefreshLayout layout = activity.findViewById(R.id.smarkLayout);
        int reloads = shadowOf(webView).getReloadInvocations();
        // False means a refresh is still running from creation; after 2000 ms it has ended, so a
        // new one starts and reloads once, and 1900 ms later that one is still running.
        assertFalse(layout.autoRefresh());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(layout.autoRefresh());
        assertEquals(reloads + 1, shadowOf(webView).getReloadInvocations());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(layout.autoRefresh());
    }

    @Test
    public void pageScriptsOpenTheDownloadDialogNamedByHash() throws Exception {
        WebFragment bridge = (WebFragment) shadowOf(webView).getJavascriptInterface("FBDownloader");
        String video = "http://video.xx.fbcdn.net/v.mp4";
        // The bridge is called from a background thread as the page would call it; fromPage waits
        // for it and then runs the main looper so the dialog appears.
        fromPage(() -> bridge.processVideo(video, "", "http://img/p.jpg"));
        VideoInfo info = dialogVideo();
        assertEquals(video, info.sdUrl);
        assertEquals(VideoInfoTask.hashKey(video), info.fileName);

        ShadowDialog.getLatestDialog().dismiss();
        // getData takes a URL-encoded address; the dialog gets the decoded form as sdUrl, but the
        // file name hashes the encoded string.
        fromPage(() -> bridge.getData("http%3A%2F%2Fvideo.xx.fbcdn.net%2Fw.mp4"));
        info = dialogVideo();
        assertEquals("http://video.xx.fbcdn.net/w.mp4", info.sdUrl);
        assertEquals(VideoInfoTask.hashKey("http%3A%2F%2Fvideo.xx.fbcdn.net%2Fw.mp4"), info.fileName);
    }

    @Test
    public void notPublicStartAndLoadUrlOpenTheAddressInHome() {
        open(new Intent("Not Public Video").putExtra("Link_Video", "https://m.facebook.com/v/1"));
        assertEquals("https://m.facebook.com/v/1", shadowOf(webView).getLastLoadedUrl());
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        // Moving to the files tab first shows that loadUrl itself switches back to tab 0.
        activity.binding.viewPager.setCurrentItem(2);
        activity.loadUrl("https://m.facebook.com/v/2");
        assertEquals("https://m.facebook.com/v/2", shadowOf(webView).getLastLoadedUrl());
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
    }

    // The WebView calls the bridge on its own thread.
    static void fromPage(Runnable call) throws Exception {
        Thread thread = new Thread(call);
        thread.start();
        thread.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static VideoInfo dialogVideo() {
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        View sd = ShadowDialog.getLatestDialog().findViewById(R.id.cl_sd);
        // The SD option's click listener holds the dialog fragment, which is the route to its
        // VideoInfo.
        DownloadFragment fragment = ((SaveNameClickListener) shadowOf(sd).getOnClickListener()).fragment;
        return fragment.videoInfo;
    }
}
