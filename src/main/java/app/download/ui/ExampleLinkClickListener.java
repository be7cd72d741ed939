/*
 * When tapped, sends a fixed post address to the fragment listener's onNotPublic handler, and does
 * nothing if no listener is set.
 */
package app.download.ui;

import android.view.View;

public class ExampleLinkClickListener implements View.OnClickListener {
    public final LinkFragment fragment;

    public ExampleLinkClickListener(LinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.listener != null) {
            fragment.listener.onNotPublic("https://www.facebook.com/100000000000000/posts/1000000000000000/");
        }
    }

}
