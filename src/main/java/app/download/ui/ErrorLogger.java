package app.download.ui;

import android.util.Log;

/**
 * Error callback for the enqueue call; it only logs the error under a debug tag.
 */
public class ErrorLogger implements c.h.b.m {
    public ErrorLogger(LinkFragmentBase fragment) {
    }

    @Override
    public void a(Object obj) {
        Enum fetchError = (c.h.a.i_2) obj;
        Log.d("FragmentActivity", "FragmentActivity Error: %1$s" + fetchError.toString());
    }
}
