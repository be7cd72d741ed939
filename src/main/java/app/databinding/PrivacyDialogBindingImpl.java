/*
 * Concrete binding for the privacy dialog. The public constructor has mapBindings fill an
 * eight-slot array: viewIdMap places the title, two guidelines and four other texts in slots 1 to
 * 7, and slot 0 is kept as rootLayout. The private constructor casts the slots into the parent's
 * seven parameters. dirtyFlags is set to 1 by markDirtyAndRebind and cleared by executeBindings,
 * which binds no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

public class PrivacyDialogBindingImpl extends PrivacyDialogBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.guidelineEnd, 2);
        viewIdMap.put(R.id.tv_message_one, 3);
        viewIdMap.put(R.id.guideline_two_End, 4);
        viewIdMap.put(R.id.tv_message_two, 5);
        viewIdMap.put(R.id.tv_allow, 6);
        viewIdMap.put(R.id.tv_privacy, 7);
    }

    public PrivacyDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, viewIdMap));
    }

    // Receives the views mapped once from the root.
    private PrivacyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order takes the guidelines from slots 2 and 4, then allow 6, message one 3,
        // message two 5, privacy 7 and title 1.
        super(bindingComponent, root, 0, (Guideline) bindings[2], (Guideline) bindings[4], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        markDirtyAndRebind();
    }

    /**
     * True while any dirty flag is set. It reads under the same lock that executeBindings() and
     * markDirtyAndRebind write under.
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
     * Sets the flag before requestRebind and releases the lock first, so the request is made
     * without holding it.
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
     * Root ConstraintLayout from slot 0, with its tag cleared in the constructor.
     */
    public final ConstraintLayout rootLayout;
}
