/*
 * Concrete binding for the my-files layout. The public constructor walks the inflated tree with
 * mapBindings, using sViewsWithIds to put each view with an id at a fixed index of a 12-slot
 * array. The private constructor then casts those slots into the parent's constructor. The layout
 * has no bound variables, so mDirtyFlags only records whether a rebind is pending:
 * markDirtyAndRebind sets it, executeBindings clears it and hasPendingBindings reads it, each
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

public class MyFilesBindingImpl extends MyFilesBinding {
    // maps view ids to their slot in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but markDirtyAndRebind() overwrites it with 1 before the constructor returns.
     */
    public long mDirtyFlags = -1L;
    /**
     * Taken from slot 0, the one index that no id maps to.
     */
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.iv_browse_bg, 1);
        sViewsWithIds.put(R.id.brow_logo, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
        sViewsWithIds.put(R.id.iv_del_select, 4);
        sViewsWithIds.put(R.id.cl_select_all, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.tv_select_all, 7);
        sViewsWithIds.put(R.id.iv_empty, 8);
        sViewsWithIds.put(R.id.tv_empty_text, 9);
        // The spacer id comes from the appintro library's R class rather than the app's.
        sViewsWithIds.put(com.github.paolorotolo.appintro.R.id.spacer, 10);
        sViewsWithIds.put(R.id.rv_file_list, 11);
    }

    public MyFilesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the array length, covering indices 0 to 11, one past the highest index put in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sViewsWithIds));
    }

    private MyFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the id placed at it in the static block and the parameter position
        // in the parent. For example, bindings[8] is iv_empty and ends up in emptyImage. A wrong
        // index hands the wrong view or fails the cast.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[5],
                (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[8],
                (ImageView) bindings[3], (RecyclerView) bindings[11], (ConstraintLayout) bindings[10],
                (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[7]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag id, so the
        // binding can be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after all fields are set. It moves the flags from -1 to 1 and schedules a rebind.
        markDirtyAndRebind();
    }

    // clears the pending flags; there are no bound variables to apply
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // whether a rebind is pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the starting -1 if read before the
            // constructor finishes.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // marks everything dirty and requests a rebind
    public void markDirtyAndRebind() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called outside the synchronized block, so the lock is not held while the rebind is
        // requested.
        requestRebind();
    }
}
