// Stand-in for SmartRefreshLayout: a FrameLayout that runs its refresh listener; it draws no header.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout implements c.g.a.b.a.h_2 {
    private c.g.a.b.f.c_2 listener;
    private boolean refreshing;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Sets the refresh listener.
    public void a(c.g.a.b.f.c_2 listener) {
        this.listener = listener;
    }

    // Refreshes now, unless a refresh is already running.
    public boolean i() {
        if (refreshing) {
            return false;
        }
        refreshing = true;
        if (listener != null) {
            listener.a(this);
        }
        return true;
    }

    // The refresh is done.
    public void j() {
        refreshing = false;
    }
}
