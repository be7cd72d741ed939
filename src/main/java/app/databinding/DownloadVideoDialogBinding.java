/*
 * Holds the views of a video download dialog with HD, SD, audio and watch rows. The constructor
 * takes twenty-four views and keeps ten as public final fields: the HD, SD and watch row layouts,
 * the HD and SD download buttons, size texts and spinners, and the cancel text. No audio-row view
 * is kept. The static inflate builds the dialog layout through ViewDataBinding.inflateInternal
 * with the default binding component.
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

import com.github.ybq.android.spinkit.SpinKitView;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

public abstract class DownloadVideoDialogBinding extends ViewDataBinding {

    public DownloadVideoDialogBinding(Object bindingComponent, View root, int localFieldCount, ImageView audioDownload, TextView audioSize, ConstraintLayout audioLayout, ConstraintLayout downloadMainLayout, ConstraintLayout hdLayout, ConstraintLayout sdLayout, ConstraintLayout watchLayout, ImageView hdDownload, TextView hdSize, SpinKitView hdSpinKit, ImageView audioImage, ImageView hdImage, ImageView logoImage, ImageView sdImage, ImageView watchImage, ImageView sdDownload, TextView sdSize, SpinKitView sdSpinKit, TextView audioText, TextView cancel, TextView hdText, TextView message, TextView sdText, ImageView watchDownload) {
        super(bindingComponent, root, localFieldCount);
        this.hdLayout = hdLayout;
        this.sdLayout = sdLayout;
        this.watchLayout = watchLayout;
        this.hdDownloadButton = hdDownload;
        this.hdSizeText = hdSize;
        this.hdSpinKit = hdSpinKit;
        this.sdDownloadButton = sdDownload;
        this.sdSizeText = sdSize;
        this.sdSpinKit = sdSpinKit;
        this.cancelText = cancel;
    }
    public final ConstraintLayout hdLayout;
    public final ConstraintLayout sdLayout;
    public final ImageView hdDownloadButton;
    public final TextView hdSizeText;
    public final SpinKitView hdSpinKit;
    public final ImageView sdDownloadButton;
    public final TextView sdSizeText;
    public final SpinKitView sdSpinKit;
    public final TextView cancelText;
    public final ConstraintLayout watchLayout;

    public static DownloadVideoDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true the layout is added to root. The cast
        // throws ClassCastException if the binding built for dialog_download_video does not extend
        // this class.
        return (DownloadVideoDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_download_video, root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }
}
