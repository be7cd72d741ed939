/*
 * Chrome client that logs load progress and copies each page title into the fragment's toolbar
 * title, shortened for display.
 */
package app.webbrowser;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.just.agentweb.WebChromeClient;

public class TitleChromeClient
        extends WebChromeClient {
    public final WebFragment fragment;

    public TitleChromeClient(WebFragment fragment) {
        this.fragment = fragment;
    }

    public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        Log.i(WebFragment.TAG, "onProgressChanged:" + progress + "  view:" + view);
    }

    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // A title longer than ten characters keeps its first ten plus an ellipsis, so "Facebook
        // Watch" becomes "Facebook W...". Empty, null or short titles pass through unchanged.
        String shownTitle = title;
        if (WebFragment.getTitleView(this.fragment) != null) {
            if (!TextUtils.isEmpty(title)) {
                if (title.length() > 10) {
                    shownTitle = title.substring(0, 10).concat("...");
                }
            }
        }
        WebFragment.getTitleView(this.fragment).setText(shownTitle);
    }
}
