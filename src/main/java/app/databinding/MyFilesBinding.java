/*
 * Holds typed references to four views of the my-files layout and inflates that layout through the
 * data binding library. inflate passes R.layout.fragment_myfiles to
 * ViewDataBinding.inflateInternal, and the cast assumes the binding built for that layout is this
 * class or a subclass. The constructor receives every view with an id but keeps only four of them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

public abstract class MyFilesBinding extends ViewDataBinding {
    public final ImageView emptyImage;
    public final ImageView moreButton;
    public final RecyclerView fileList;
    public final TextView emptyText;

    /**
     * Takes eleven views in the order the subclass passes them. Only ivEmpty, ivMore, rvFileList
     * and tvEmptyText are stored; the rest are dropped after the super call.
     */
    public MyFilesBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout browLogo,
            ConstraintLayout clSelectAll, ImageView ivBrowseBg, ImageView ivDelSelect, ImageView ivEmpty,
            ImageView ivMore, RecyclerView rvFileList, ConstraintLayout spacer, TextView tvCancel,
            TextView tvEmptyText, TextView tvSelectAll) {
        super(bindingComponent, root, localFieldCount);
        this.emptyImage = ivEmpty;
        this.moreButton = ivMore;
        this.fileList = rvFileList;
        this.emptyText = tvEmptyText;
    }

    public static MyFilesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (MyFilesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_myfiles, parent, attachToParent,
                DataBindingUtil.sDefaultComponent);
    }
}
