/*
 * Holds the views of a browser screen layout for a ViewDataBinding subclass. The constructor
 * receives six views but stores only the coordinator layout, so the logo, more image, progress
 * bar, swipe refresh and web view get no field here.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class BrowserFragmentBinding extends ViewDataBinding {

    public BrowserFragmentBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout browLogo, CoordinatorLayout coordinatorLayout, ImageView moreImage, ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
    }
    /**
     * Set once in the constructor; the Impl passes its slot 0 view here and then clears that
     * view's tag.
     */
    public final CoordinatorLayout coordinatorLayout;

}
