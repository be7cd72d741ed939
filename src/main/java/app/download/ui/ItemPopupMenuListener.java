/*
 * Shows a toast naming the tapped popup item.
 */
package app.download.ui;

import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

public class ItemPopupMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ItemPopupClickListener clickListener;

    public ItemPopupMenuListener(ItemPopupClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Toast.makeText(clickListener.context,"You Clicked : "+item.getTitle(),Toast.LENGTH_SHORT).show();
        item.getItemId();

        // Returning true marks the click as handled for every item, so the popup does no further
        // handling.
        return true;
    }

}
