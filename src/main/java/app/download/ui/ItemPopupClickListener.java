/*
 * Opens a popup menu anchored to the given image view on the download list screen, with the
 * popup_menu items handled by ItemPopupMenuListener.
 */
package app.download.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.view.SupportMenuInflater;

import androidx.appcompat.widget.PopupMenu;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

public class ItemPopupClickListener implements View.OnClickListener {
    public final Context context;
    public final ImageView imageView;

    public ItemPopupClickListener(DownloadListFragment fragment, Context context, ImageView imageView) {
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // The menu is inflated through the popup's own context, and the listener is stored in its
        // field before show. Items are therefore present and handled from the first tap.
        PopupMenu popup = new PopupMenu(context, imageView);
        //Inflating the Popup using xml file
        new SupportMenuInflater(popup.mContext).inflate(R.menu.popup_menu, popup.mMenu);

        //registering popup with OnMenuItemClickListener
        popup.mMenuItemClickListener = new ItemPopupMenuListener(this);
        popup.show();
    }
}
