// Stand-in for AndroidX DataBindingUtil: inflates or sets a layout and binds it through the app's mapper.
package b.l;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public class e_2 {
    // Default binding component.
    public static d_2 b;

    private static final b_2 MAPPER = new app.main.DataBinderMapperImpl();

    public static ViewDataBinding a(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(b, content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static ViewDataBinding a(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach, d_2 component) {
        View root = inflater.inflate(layoutId, parent, attach);
        if (attach) {
            // inflate returned the parent; the layout's root is its last child
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(component, root, layoutId);
    }

    private static ViewDataBinding bind(d_2 component, View root, int layoutId) {
        ViewDataBinding binding = MAPPER.a(component, root, layoutId);
        for (b_2 mapper : MAPPER.a()) {
            if (binding != null) {
                break;
            }
            binding = mapper.a(component, root, layoutId);
        }
        return binding;
    }
}
