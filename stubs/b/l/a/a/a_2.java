// Stand-in for the data-binding library's own mapper: it has no layouts.
package b.l.a.a;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class a_2 extends b.l.b_2 {
    @Override
    public ViewDataBinding a(b.l.d_2 component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding a(b.l.d_2 component, View[] views, int layoutId) {
        return null;
    }
}
