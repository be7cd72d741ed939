// Stand-in for AppCompat PopupMenu: handed on to the framework's PopupMenu.
package b.b.f;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

public class da {
    public interface b_2 extends PopupMenu.OnMenuItemClickListener {
    }

    public final Context a;
    public final Menu b_4;
    public b_2 d;
    private final PopupMenu popup;

    public da(Context context, View anchor) {
        a = context;
        popup = new PopupMenu(context, anchor);
        b_4 = popup.getMenu();
    }

    // Show.
    public void a() {
        popup.setOnMenuItemClickListener(d);
        popup.show();
    }
}
