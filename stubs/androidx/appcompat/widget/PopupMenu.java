// Stand-in for AppCompat PopupMenu: handed on to the framework's PopupMenu.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.View;

public class PopupMenu {
    public interface OnMenuItemClickListener extends android.widget.PopupMenu.OnMenuItemClickListener {
    }

    public final Context mContext;
    public final Menu mMenu;
    public OnMenuItemClickListener mMenuItemClickListener;
    private final android.widget.PopupMenu popup;

    public PopupMenu(Context context, View anchor) {
        mContext = context;
        popup = new android.widget.PopupMenu(context, anchor);
        mMenu = popup.getMenu();
    }

    public void show() {
        // The listener is read only here, so setting it after show() has no effect in this stub;
        // the library reads it when an item is clicked.
        popup.setOnMenuItemClickListener(mMenuItemClickListener);
        popup.show();
    }
}
