/*
 * Concrete binding for the browser layout. The public constructor has ViewDataBinding.mapBindings
 * fill an array of views found under the root, and the private constructor casts those slots into
 * the parent's parameters. The only binding state is dirtyFlags: markDirtyAndRebind sets it,
 * executeBindings clears it and hasPendingBindings tests it, each while holding the instance lock.
 * No expression values are bound, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

public class BrowserFragmentBindingImpl extends BrowserFragmentBinding {

    /**
     * Gives each layout view id its slot in the mapBindings array, here slots 1 to 5; slot 0 is
     * not listed and is read as the coordinator layout.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.brow_logo, 1);
        viewIdMap.put(R.id.iv_more, 2);
        viewIdMap.put(R.id.swipeContainer, 3);
        viewIdMap.put(R.id.webView, 4);
        viewIdMap.put(R.id.progressBar, 5);
    }

    public BrowserFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 for the coordinator and 1 to 5 from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, viewIdMap));
    }

    // Receives the views mapped once from the root.
    private BrowserFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: iv_more from slot 2
        // becomes moreImage, and webView from slot 4 comes last.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (CoordinatorLayout) bindings[0], (ImageView) bindings[2], (ProgressBar) bindings[5], (SwipeRefreshLayout) bindings[3], (WebView) bindings[4]);
        // -1 is nonzero, so hasPendingBindings reports pending work until executeBindings runs;
        // markDirtyAndRebind below replaces it with 1.
        this.dirtyFlags = -1;
        this.coordinatorLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        markDirtyAndRebind();
    }

    /**
     * The binding stays pending until executeBindings() zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void markDirtyAndRebind() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    // Nothing is bound here; the pending flags are only cleared.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
