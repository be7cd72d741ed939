// Stand-in for Material TabLayout: a row of TextView tabs that follows a ViewPager.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    public static class Tab {
        public final TextView view;

        Tab(TextView view) {
            this.view = view;
        }

        // Sets the icon, shown above the title.
        public Tab setIcon(int iconRes) {
            view.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
            return this;
        }
    }

    private final List<Tab> tabs = new ArrayList<>();

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null pager throws here, while Material's TabLayout accepts null and unlinks the tabs.
     */
    public void setupWithViewPager(ViewPager pager) {
        removeAllViews();
        tabs.clear();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int n = 0; n < count; n++) {
            final int position = n;
            TextView view = new TextView(getContext());
            view.setText(adapter.getPageTitle(n));
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(v -> pager.setCurrentItem(position));
            addView(view, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabs.add(new Tab(view));
        }
        // Each call adds one more listener to the pager and none is ever removed, whereas Material
        // detaches the listener it added before.
        pager.addOnPageChangeListener(this::select);
        select(pager.getCurrentItem());
    }

    // The tab at this index, or null.
    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    private void select(int position) {
        for (int n = 0; n < tabs.size(); n++) {
            tabs.get(n).view.setSelected(n == position);
        }
    }
}
