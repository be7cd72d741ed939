/*
 * Concrete binding for the main activity layout. mapBindings fills a four-slot array from the
 * root: toolbar, tabs and viewpager go in slots 1 to 3, and slot 0 is cast to the coordinator
 * layout. The private constructor hands the views to the parent in its own order. The only state
 * is dirtyFlags, which markDirtyAndRebind sets and executeBindings clears under the instance lock,
 * and which hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

public class MainActivityBindingImpl extends MainActivityBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.tabs, 2);
        viewIdMap.put(R.id.viewpager, 3);
    }

    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, viewIdMap));
    }

    // Receives the views mapped once from the root.
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is coordinator 0, tabs 2, toolbar 1, viewpager 3, matching the parent's
        // parameters rather than slot order.
        super(bindingComponent, root, 0, (CoordinatorLayout) bindings[0], (TabLayout) bindings[2], (Toolbar) bindings[1], (ViewPager) bindings[3]);
        this.dirtyFlags = -1;
        this.coordinatorLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        markDirtyAndRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets the flag to 1 under the lock, then calls requestRebind outside it; the constructor
     * calls this to request the first pass.
     */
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
