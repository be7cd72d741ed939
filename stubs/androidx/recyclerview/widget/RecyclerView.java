// Stand-in for AndroidX RecyclerView: a LinearLayout holding one bound holder view per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView view;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (view != null) {
                view.layoutItems();
            }
        }

        public final void notifyItemInserted(int position) {
            // Each narrow notification rebuilds every item, running onCreateViewHolder again; the
            // library updates only the affected position.
            notifyDataSetChanged();
        }

        public final void notifyItemChanged(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ItemAnimator {
    }

    private Adapter adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.view = null;
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.view = this;
        }
        layoutItems();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager manager) {
        layoutManager = manager;
        layoutItems();
    }

    // Items appear without animation.
    public void setItemAnimator(ItemAnimator animator) {
    }

    // The size is always measured from the children.
    public void setHasFixedSize(boolean fixed) {
    }

    @SuppressWarnings("unchecked")
    void layoutItems() {
        removeAllViews();
        boolean reverse = false;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
            setOrientation(lm.orientation);
            setGravity(lm.stackFromEnd ? Gravity.BOTTOM : Gravity.TOP);
            reverse = lm.reverseLayout;
        }
        if (adapter == null) {
            return;
        }
        // Every item is created and bound at once, with no recycling, even with no layout manager
        // set; the library binds only visible items and lays out nothing without a layout manager.
        for (int n = 0; n < adapter.getItemCount(); n++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(n));
            adapter.onBindViewHolder(holder, n);
            addView(holder.itemView, reverse ? 0 : getChildCount());
        }
    }
}
