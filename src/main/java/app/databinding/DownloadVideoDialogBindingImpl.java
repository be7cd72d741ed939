/*
 * Concrete binding for the download dialog layout. The public constructor has mapBindings fill a
 * twenty-five-slot array in which slots 1 to 24 come from viewIdMap and slot 0, absent from the
 * map, becomes rootLayout. The private constructor casts the other slots into the parent's
 * twenty-four view parameters. Pending work is tracked by dirtyFlags alone, which
 * markDirtyAndRebind sets, executeBindings clears and hasPendingBindings tests, each under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

public class DownloadVideoDialogBindingImpl extends DownloadVideoDialogBinding {

    /**
     * Slots group by row: logo 1, message 2, main area 3, HD 4 to 9, SD 10 to 15, audio 16 to 20,
     * watch 21 to 23 and cancel 24.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_logo, 1);
        viewIdMap.put(R.id.tv_message, 2);
        viewIdMap.put(R.id.cl_download_main, 3);
        viewIdMap.put(R.id.cl_hd, 4);
        viewIdMap.put(R.id.iv_hd, 5);
        viewIdMap.put(R.id.tv_hd, 6);
        viewIdMap.put(R.id.hd_size, 7);
        viewIdMap.put(R.id.hd_download, 8);
        viewIdMap.put(R.id.hd_spin_kit, 9);
        viewIdMap.put(R.id.cl_sd, 10);
        viewIdMap.put(R.id.iv_sd, 11);
        viewIdMap.put(R.id.tv_sd, 12);
        viewIdMap.put(R.id.sd_size, 13);
        viewIdMap.put(R.id.sd_download, 14);
        viewIdMap.put(R.id.sd_spin_kit, 15);
        viewIdMap.put(R.id.cl_audio, 16);
        viewIdMap.put(R.id.iv_audio, 17);
        viewIdMap.put(R.id.tv_audio, 18);
        viewIdMap.put(R.id.audio_size, 19);
        viewIdMap.put(R.id.audio_download, 20);
        viewIdMap.put(R.id.cl_watch, 21);
        viewIdMap.put(R.id.iv_watch, 22);
        viewIdMap.put(R.id.watch_download, 23);
        viewIdMap.put(R.id.tv_cancel, 24);
    }

    public DownloadVideoDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, viewIdMap));
    }

    // Receives the views mapped once from the root.
    private DownloadVideoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the first, audioDownload,
        // is slot 20, and hdDownload is slot 8.
        super(bindingComponent, root, 0, (ImageView) bindings[20], (TextView) bindings[19], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[21], (ImageView) bindings[8], (TextView) bindings[7], (SpinKitView) bindings[9], (ImageView) bindings[17], (ImageView) bindings[5], (ImageView) bindings[1], (ImageView) bindings[11], (ImageView) bindings[22], (ImageView) bindings[14], (TextView) bindings[13], (SpinKitView) bindings[15], (TextView) bindings[18], (TextView) bindings[24], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[12], (ImageView) bindings[23]);
        // Starts nonzero so hasPendingBindings() reports pending work before the first pass; markDirtyAndRebind
        // below overwrites it with 1.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag; the binding itself is stored on root under a separate key
        // on the next line.
        this.rootLayout.setTag(null);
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
     * The flag is written before requestRebind runs, and the lock is released before that call.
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
     * The dialog's root ConstraintLayout from slot 0, assigned once in the private constructor.
     */
    public final ConstraintLayout rootLayout;
}
