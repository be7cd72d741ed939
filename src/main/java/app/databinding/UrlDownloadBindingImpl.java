/*
 * Concrete binding for the URL download layout. mapBindings fills a 9-slot array, placing each
 * view with an id at the index given in sViewsWithIds. The private constructor casts those slots
 * into the parent's constructor. There are no bound variables, so mDirtyFlags only tracks whether
 * a rebind is pending, set by markDirtyAndRebind and cleared by executeBindings, always under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

public class UrlDownloadBindingImpl extends UrlDownloadBinding {
    // maps view ids to their slot in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so it reads as pending until the constructor's markDirtyAndRebind sets it to
     * 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.edtLay, 1);
        sViewsWithIds.put(R.id.editText, 2);
        sViewsWithIds.put(R.id.layButton, 3);
        sViewsWithIds.put(R.id.download, 4);
        sViewsWithIds.put(R.id.pastelink, 5);
        sViewsWithIds.put(R.id.adView, 6);
        sViewsWithIds.put(R.id.frmDown, 7);
        // btn_Test holds the highest index, 8, which fixes the array size of 9 below.
        sViewsWithIds.put(R.id.btn_Test, 8);
    }

    public UrlDownloadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 covers indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
    }

    private UrlDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the slot no id maps to, becomes rootLayout. For example, bindings[2] is
        // editText and becomes urlEditText. The indices must stay in line with the static block.
        super(bindingComponent, root, 0, (AdView) bindings[6], (Button) bindings[8], (Button) bindings[4],
                (TextInputEditText) bindings[2], (TextInputLayout) bindings[1], (FrameLayout) bindings[7],
                (RelativeLayout) bindings[3], (Button) bindings[5], (RelativeLayout) bindings[0]);
        // rootLayout is assigned by the super call, so it is already set when its tag is cleared
        // here.
        rootLayout.setTag(null);
        // Links this binding to the root view under the library's dataBinding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, once every field is assigned.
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
            // Any nonzero value, including the starting -1, means a rebind is pending.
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
        requestRebind();
    }
}
