/*
 * Gives typed access to views of the URL download layout and inflates
 * R.layout.fragment_urldownload through ViewDataBinding.inflateInternal. The cast assumes the
 * binding built for that layout is this class or a subclass. The constructor receives nine views
 * and keeps six: the ad view, three buttons, the text field and the root layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

public abstract class UrlDownloadBinding extends ViewDataBinding {
    public final AdView adView;
    public final Button testButton;
    public final Button downloadButton;
    public final TextInputEditText urlEditText;
    public final Button pasteButton;
    public final RelativeLayout rootLayout;

    /**
     * edtLay, frmDown and layButton are accepted but not stored. rootLayout is stored, and it is
     * also the view whose tag the subclass clears.
     */
    public UrlDownloadBinding(Object bindingComponent, View root, int localFieldCount, AdView adView,
            Button btnTest, Button download, TextInputEditText editText, TextInputLayout edtLay,
            FrameLayout frmDown, RelativeLayout layButton, Button pastelink, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.testButton = btnTest;
        this.downloadButton = download;
        this.urlEditText = editText;
        this.pasteButton = pastelink;
        this.rootLayout = rootLayout;
    }

    public static UrlDownloadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the library's default binding component, so no custom adapters are supplied here.
        return (UrlDownloadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_urldownload, parent,
                attachToParent, DataBindingUtil.sDefaultComponent);
    }
}
