package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

/**
 * Holds the views of the file list layout. Of the views passed to the constructor, only these four
 * are kept as fields.
 */
public abstract class MyFilesBinding extends ViewDataBinding {
    public final ImageView ivEmpty;
    public final ImageView ivMore;
    public final RecyclerView rvFileList;
    public final TextView tvEmptyText;

    public MyFilesBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout browLogo,
            ConstraintLayout clSelectAll, ImageView ivBrowseBg, ImageView ivDelSelect, ImageView ivEmpty,
            ImageView ivMore, RecyclerView rvFileList, ConstraintLayout spacer, TextView tvCancel,
            TextView tvEmptyText, TextView tvSelectAll) {
        super(bindingComponent, root, localFieldCount);
        this.ivEmpty = ivEmpty;
        this.ivMore = ivMore;
        this.rvFileList = rvFileList;
        this.tvEmptyText = tvEmptyText;
    }

    /**
     * Inflates fragment_myfiles and casts the result, so that layout must produce a
     * MyFilesBinding.
     */
    public static MyFilesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (MyFilesBinding) ViewDataBinding.a(inflater, R.layout.fragment_myfiles, parent, attachToParent,
                b.l.e_2.b);
    }
}
