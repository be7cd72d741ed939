// Stand-in for AndroidX ViewDataBinding: holds the root view and maps a layout's views to slots.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    public final View mRoot;

    public ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
    }

    // Executes the pending bindings.
    public abstract void executeBindings();

    // Whether bindings are pending.
    public abstract boolean hasPendingBindings();

    // Requests a rebind; runs at once.
    public void requestRebind() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    // Slot 0 is the root; every view whose id is in idToSlot goes to its slot.
    public static Object[] mapBindings(DataBindingComponent component, View root, int count, SparseIntArray idToSlot) {
        Object[] views = new Object[count];
        views[0] = root;
        collect(root, views, idToSlot);
        return views;
    }

    private static void collect(View view, Object[] views, SparseIntArray idToSlot) {
        int slot = idToSlot.get(view.getId());
        if (slot > 0) {
            views[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int n = 0; n < group.getChildCount(); n++) {
                collect(group.getChildAt(n), views, idToSlot);
            }
        }
    }

    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach, DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attach, component);
    }
}
