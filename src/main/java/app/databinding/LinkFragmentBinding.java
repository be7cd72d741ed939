/*
 * Holds the views of a link-entry fragment layout with a URL field, paste and link texts, an
 * AdView, test buttons and a download frame. The constructor takes eighteen views and keeps ten in
 * public final fields under names that differ from the parameters. The static inflate builds
 * fragment_link through ViewDataBinding.inflateInternal with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdView;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

public abstract class LinkFragmentBinding extends ViewDataBinding {

    public LinkFragmentBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout droidLayout, Button btnTestt, Button btnTestt2, EditText etUrl, FrameLayout frmDown, ImageView ivBrowseBg, ImageView ivMore, AdView linkAd, LinearLayout llIndexContainer, SpinKitView spinKit, LinearLayout ttLayout, TextView tvBg, TextView tvLinkBtn, TextView tvLinkDisableBtn, TextView tvLinkDisableText, TextView tvOpenFacebook, TextView tvPast, View vLin) {
        super(bindingComponent, root, localFieldCount);
        this.testButton = btnTestt;
        this.testButton2 = btnTestt2;
        this.urlEditText = etUrl;
        this.frameLayout = frmDown;
        // moreImage comes from ivMore and browseBackground from ivBrowseBg; the Impl fills them
        // from slots 14 and 1.
        this.moreImage = ivMore;
        this.browseBackground = ivBrowseBg;
        this.adView = linkAd;
        this.ttLayout = ttLayout;
        // linkButton is the tvLinkBtn text (slot 9 in the Impl). tvLinkDisableBtn is not kept.
        this.linkButton = tvLinkBtn;
        this.pasteText = tvPast;
    }
    public final Button testButton;
    public final Button testButton2;
    public final EditText urlEditText;
    public final FrameLayout frameLayout;
    public final ImageView moreImage;
    public final ImageView browseBackground;
    public final AdView adView;
    public final LinearLayout ttLayout;
    public final TextView linkButton;
    public final TextView pasteText;

    public static LinkFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root, as with LayoutInflater.
        return (LinkFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_link, root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }
}
