/*
 * Holds the main activity layout's four views, the coordinator root, tab strip, toolbar and
 * ViewPager, as public final fields that the constructor sets once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class MainActivityBinding extends ViewDataBinding {

    public MainActivityBinding(Object bindingComponent, View root, int localFieldCount, CoordinatorLayout coordinatorLayout, TabLayout tabs, Toolbar toolbar, ViewPager viewpager) {
        super(bindingComponent, root, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        // The tabs argument is stored as tabLayout; the Impl passes slot 2 for it.
        tabLayout = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewpager;
    }
    public final CoordinatorLayout coordinatorLayout;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;

}
