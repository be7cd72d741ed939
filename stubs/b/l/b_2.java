// Stand-in for AndroidX DataBinderMapper: maps a layout id to its binding class.
package b.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class b_2 {
    // Further mappers to ask when this one knows no binding.
    public List<b_2> a() {
        return Collections.emptyList();
    }

    public abstract ViewDataBinding a(d_2 component, View view, int layoutId);

    public abstract ViewDataBinding a(d_2 component, View[] views, int layoutId);
}
