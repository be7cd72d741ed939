// Stand-in for SmartRefreshLayout: a FrameLayout that runs its refresh listener; it draws no header.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener listener;
    private boolean refreshing;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Sets the refresh listener.
    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    // Refreshes now, unless a refresh is already running.
    public boolean autoRefresh() {
        if (refreshing) {
            return false;
        }
        refreshing = true;
        if (listener != null) {
            listener.onRefresh(this);
        }
        return true;
    }

    // The refresh is done.
    public void finishRefresh() {
        refreshing = false;
    }
}
