/*
 * Holds the views of a how-to-browse dialog for a ViewDataBinding subclass. Of the five views its
 * constructor receives, it keeps only the got-it text and the ViewPager. The static inflate builds
 * the dialog_how_browse layout through ViewDataBinding.inflateInternal with the default binding
 * component.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

public abstract class HowBrowseDialogBinding extends ViewDataBinding {

    public HowBrowseDialogBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clRoot, ImageView howImage, TabLayout tabLayout, TextView gotIt, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.gotItButton = gotIt;
        this.viewPager = viewPager;
    }
    public final TextView gotItButton;
    public final ViewPager viewPager;

    public static HowBrowseDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type, so the binding created for dialog_how_browse must
        // extend HowBrowseDialogBinding.
        return (HowBrowseDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_how_browse, root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }
}
