// Stand-in for AndroidX ViewPager: a FrameLayout holding every page, only the current one visible.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * In this stub, OnPageChangeListener has only onPageSelected; AndroidX's listener also has
 * onPageScrolled and onPageScrollStateChanged.
 */
public class ViewPager extends FrameLayout {
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    private PagerAdapter adapter;
    private Object[] pages = new Object[0];
    private int current;
    private final List<OnPageChangeListener> listeners = new ArrayList<>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter newAdapter) {
        if (newAdapter == adapter) {
            return;
        }
        // Old pages are dropped without any destroyItem call, whereas AndroidX asks the old
        // adapter to destroy each of its items.
        removeAllViews();
        adapter = newAdapter;
        current = 0;
        pages = new Object[newAdapter == null ? 0 : newAdapter.getCount()];
        for (int n = 0; n < pages.length; n++) {
            pages[n] = newAdapter.instantiateItem(this, n);
        }
        showCurrent();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    // Every page is kept, so there is no limit to apply.
    public void setOffscreenPageLimit(int limit) {
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (pages.length == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, pages.length - 1));
        boolean changed = item != current;
        current = item;
        showCurrent();
        if (changed) {
            for (OnPageChangeListener l : new ArrayList<>(listeners)) {
                l.onPageSelected(item);
            }
        }
    }

    public int getCurrentItem() {
        return current;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    private void showCurrent() {
        for (int n = 0; n < getChildCount(); n++) {
            View child = getChildAt(n);
            boolean shown = current < pages.length && adapter.isViewFromObject(child, pages[current]);
            child.setVisibility(shown ? VISIBLE : GONE);
        }
    }
}
