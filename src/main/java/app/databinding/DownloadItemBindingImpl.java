/*
 * Concrete binding for the download item layout. The public constructor asks mapBindings for an
 * eleven-slot array, with viewIdMap placing ten views in slots 1 to 10, and the private
 * constructor casts the slots into the parent's view parameters. dirtyFlags is the only binding
 * state: markDirtyAndRebind sets it to 1 and requests a rebind, executeBindings clears it without
 * touching any view, and hasPendingBindings tests it for nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

public class DownloadItemBindingImpl extends DownloadItemBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.titleTextView, 1);
        viewIdMap.put(R.id.progressBar, 2);
        viewIdMap.put(R.id.actionButton, 3);
        viewIdMap.put(R.id.layDown, 4);
        viewIdMap.put(R.id.actionButton2, 5);
        viewIdMap.put(R.id.downloadSpeedTextView, 6);
        viewIdMap.put(R.id.progress_TextView, 7);
        viewIdMap.put(R.id.remaining_TextView, 8);
        viewIdMap.put(R.id.status_TextView, 9);
        viewIdMap.put(R.id.imageView, 10);
    }

    public DownloadItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, viewIdMap));
    }

    // Receives the views mapped once from the root.
    private DownloadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the one slot not in viewIdMap, is cast to the CardView. Each cast throws
        // ClassCastException if the layout holds a different view type at that id.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[5], (TextView) bindings[6], (ImageView) bindings[10], (CardView) bindings[0], (RelativeLayout) bindings[4], (ProgressBar) bindings[2], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.cardView.setTag(null);
        // Stores this binding on root under the library's dataBinding key, where code holding only
        // the view can look it up.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        markDirtyAndRebind();
    }

    /**
     * Any nonzero flag counts, so both the constructor's -1 and markDirtyAndRebind's 1 report
     * pending work.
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
