/*
 * Concrete binding for the how-to-browse dialog. mapBindings fills a six-slot array from the root,
 * with viewIdMap placing five inner views in slots 1 to 5. The private constructor casts them into
 * the parent's parameters and keeps slot 0 as rootLayout. dirtyFlags starts at -1, becomes 1 when
 * markDirtyAndRebind runs and 0 after executeBindings, which binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

public class HowBrowseDialogBindingImpl extends HowBrowseDialogBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cl_root, 1);
        viewIdMap.put(R.id.iv_how, 2);
        viewIdMap.put(R.id.vp_how2, 3);
        viewIdMap.put(R.id.tab_layout, 4);
        viewIdMap.put(R.id.tv_got_it, 5);
    }

    public HowBrowseDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, viewIdMap));
    }

    // Receives the views mapped once from the root.
    private HowBrowseDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (vp_how2) is the ViewPager and slot 5 (tv_got_it) is the got-it text. The
        // ConstraintLayout in slot 1 is the cl_root view, a different view from rootLayout in slot
        // 0.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[2], (TabLayout) bindings[4], (TextView) bindings[5], (ViewPager) bindings[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        markDirtyAndRebind();
    }

    /**
     * Any nonzero flag counts, so both -1 and 1 report pending work.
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

    /**
     * Sets the flag under the lock, then calls requestRebind() only after releasing it.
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
    public final ConstraintLayout rootLayout;
}
