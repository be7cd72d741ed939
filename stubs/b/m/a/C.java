// Stand-in for AndroidX FragmentPagerAdapter: each page is a fragment added into the ViewPager.
package b.m.a;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class C extends PagerAdapter {
    private final p manager;

    public C(p manager) {
        this(manager, 0);
    }

    public C(p manager, int behavior) {
        this.manager = manager;
    }

    public abstract i_2 getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        i_2 f = getItem(position);
        if (f.mFragmentManager == null) {
            manager.add(f, container, container.getId(), "android:switcher:" + container.getId() + ":" + position);
        } else if (f.mView != null && f.mView.getParent() == null) {
            container.addView(f.mView);
        }
        return f;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((i_2) object).getView() == view;
    }
}
