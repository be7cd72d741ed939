/*
 * Handles taps on the fragment's back button by telling the fragment's AgentWeb to go back one
 * page.
 */
package app.webbrowser;

import android.view.View;

public class BackClickListener
        implements View.OnClickListener {
    public final WebFragment fragment;

    public BackClickListener(WebFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        WebFragment.getAgentWeb(this.fragment).back();
    }
}
