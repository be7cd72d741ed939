package app.download.ui;

import c.h.a.x;

/**
 * Success callback for the enqueue call in LinkFragment; the result is cast but not used.
 */
public class IgnoreResultCallback implements c.h.b.m {

    public IgnoreResultCallback(LinkFragmentBase fragment) {
    }

    @Override
    public void a(Object obj) {
        x download = (x) obj;
    }
}
