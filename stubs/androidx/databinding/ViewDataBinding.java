// Stand-in for AndroidX ViewDataBinding: holds the root view and maps a layout's views to slots.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    public final View i;

    public ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.i = root;
    }

    // Executes the pending bindings.
    public abstract void a();

    // Whether bindings are pending.
    public abstract boolean c();

    // Requests a rebind; runs at once.
    public void d() {
        if (c()) {
            a();
        }
    }

    // Slot 0 is the root; every view whose id is in idToSlot goes to its slot.
    public static Object[] a(b.l.d_2 component, View root, int count, SparseIntArray idToSlot) {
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

    public static ViewDataBinding a(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach, b.l.d_2 component) {
        return b.l.e_2.a(inflater, layoutId, parent, attach, component);
    }
}
