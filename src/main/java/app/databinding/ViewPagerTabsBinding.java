/*
 * Holds the views of a tabbed pager layout. It receives a delete area, a tab strip, delete and
 * share texts and a ViewPager, but keeps only the tab strip and ViewPager as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabsBinding extends ViewDataBinding {

    public ViewPagerTabsBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clDel, TabLayout tabs, TextView tvDel, TextView tvShare, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabs;
        this.viewPager = viewPager;
    }
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

}
