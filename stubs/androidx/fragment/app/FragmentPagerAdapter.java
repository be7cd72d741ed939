// Stand-in for AndroidX FragmentPagerAdapter: each page is a fragment added into the ViewPager.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager manager) {
        this(manager, 0);
    }

    public FragmentPagerAdapter(FragmentManager manager, int behavior) {
        this.manager = manager;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // This stub calls getItem on every instantiation; the library first looks for a fragment
        // already added under the page's tag.
        Fragment f = getItem(position);
        if (f.mFragmentManager == null) {
            manager.add(f, container, container.getId(), "android:switcher:" + container.getId() + ":" + position);
        } else if (f.mView != null && f.mView.getParent() == null) {
            container.addView(f.mView);
        }
        return f;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
