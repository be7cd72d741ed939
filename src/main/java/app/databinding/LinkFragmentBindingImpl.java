/*
 * Concrete binding for the link fragment layout. The public constructor has mapBindings fill a
 * nineteen-slot array, and the private constructor casts the slots into the parent's eighteen view
 * parameters. dirtyFlags records pending work: -1 at construction, 1 after markDirtyAndRebind, and
 * 0 after executeBindings, which updates no view. hasPendingBindings reads it under the same lock
 * the two methods write under.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdView;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

public class LinkFragmentBindingImpl extends LinkFragmentBinding {

    /**
     * Ids map to slots 1 to 18; slot 0 stays out of the map and is read as rootLayout. The parent
     * receives the slots in its own parameter order, not this one.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_browse_bg, 1);
        viewIdMap.put(R.id.tv_bg, 2);
        viewIdMap.put(R.id.et_url, 3);
        viewIdMap.put(R.id.tv_past, 4);
        viewIdMap.put(R.id.v_lin, 5);
        viewIdMap.put(R.id.tv_link_disable_btn, 6);
        viewIdMap.put(R.id.spin_kit, 7);
        viewIdMap.put(R.id.tv_link_disable_text, 8);
        viewIdMap.put(R.id.tv_link_btn, 9);
        viewIdMap.put(R.id.link_ad, 10);
        viewIdMap.put(R.id.frmDown, 11);
        viewIdMap.put(R.id.ll_index_container, 12);
        viewIdMap.put(R.id.brow_logo, 13);
        viewIdMap.put(R.id.iv_more, 14);
        viewIdMap.put(R.id.tv_open_facebook, 15);
        viewIdMap.put(R.id.ttt, 16);
        viewIdMap.put(R.id.btn_Testt2, 17);
        viewIdMap.put(R.id.btn_Testt, 18);
    }

    public LinkFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, viewIdMap));
    }

    // Receives the views mapped once from the root.
    private LinkFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: the first argument is brow_logo from slot 13, then btn_Testt
        // from slot 18 and btn_Testt2 from slot 17. The last is the plain View v_lin from slot 5.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[13], (Button) bindings[18], (Button) bindings[17], (EditText) bindings[3], (FrameLayout) bindings[11], (ImageView) bindings[1], (ImageView) bindings[14], (AdView) bindings[10], (LinearLayout) bindings[12], (SpinKitView) bindings[7], (LinearLayout) bindings[16], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[15], (TextView) bindings[4], (View) bindings[5]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on root under the library's dataBinding tag key.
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
     * Uses 1 where the constructor used -1. Either is nonzero, which is all hasPendingBindings() checks.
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
    /**
     * Root ConstraintLayout from slot 0; its tag is cleared in the constructor.
     */
    public final ConstraintLayout rootLayout;
}
