// Stand-in for AndroidX DataBindingUtil: inflates or sets a layout and binds it through the app's mapper.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public class DataBindingUtil {
    // Default binding component.
    public static DataBindingComponent sDefaultComponent;

    private static final DataBinderMapper MAPPER = new app.main.DataBinderMapperImpl();

    public static ViewDataBinding setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(sDefaultComponent, content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach, DataBindingComponent component) {
        View root = inflater.inflate(layoutId, parent, attach);
        if (attach) {
            // inflate returned the parent; the layout's root is its last child
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(component, root, layoutId);
    }

    private static ViewDataBinding bind(DataBindingComponent component, View root, int layoutId) {
        ViewDataBinding binding = MAPPER.getDataBinder(component, root, layoutId);
        // Only the app mapper's direct dependencies are tried; the library's merged mapper also
        // follows each dependency's own dependencies.
        for (DataBinderMapper mapper : MAPPER.collectDependencies()) {
            if (binding != null) {
                break;
            }
            binding = mapper.getDataBinder(component, root, layoutId);
        }
        return binding;
    }
}
