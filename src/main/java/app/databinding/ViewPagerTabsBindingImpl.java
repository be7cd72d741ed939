package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

public class ViewPagerTabsBindingImpl extends ViewPagerTabsBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.vp_main, 1);
        viewIdMap.put(R.id.tab_layout_main, 2);
        viewIdMap.put(R.id.cl_del, 3);
        viewIdMap.put(R.id.tv_del, 4);
        viewIdMap.put(R.id.tv_share, 5);
    }

    public ViewPagerTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the five mapped views at 1 to 5, plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, viewIdMap));
    }

    // Receives the views mapped once from the root.
    private ViewPagerTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (TabLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (ViewPager) bindings[1]);
        // Any nonzero value makes hasPendingBindings() report pending work; markDirtyAndRebind below then sets it
        // to 1.
        this.dirtyFlags = -1;
        // deleteLayout is slot 0, the top layout. It is not the cl_del view, which is slot 3 and
        // goes only to the base constructor.
        this.deleteLayout = (ConstraintLayout) bindings[0];
        this.deleteLayout.setTag(null);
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
     * Sets the flag under the lock, then calls requestRebind() after releasing it, so the lock is not held
     * during that call.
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
    public final ConstraintLayout deleteLayout;
}
