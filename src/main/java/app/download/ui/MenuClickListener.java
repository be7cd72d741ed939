package app.download.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.view.SupportMenuInflater;

import androidx.appcompat.widget.PopupMenu;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

/**
 * Builds a new popup on every click, anchored to the given view and filled from menu_test.
 */
public class MenuClickListener implements View.OnClickListener {
    public final LinkFragment fragment;
    public final Context context;
    public final ImageView imageView;

    public MenuClickListener(LinkFragment fragment, Context context, ImageView imageView) {
        this.fragment = fragment;
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        PopupMenu popup = new PopupMenu(context, imageView);
        //Inflating the Popup using xml file
        new SupportMenuInflater(popup.mContext).inflate(R.menu.menu_test, popup.mMenu);

        //registering popup with OnMenuItemClickListener
        // The listener is set before the popup is shown, so the first selection already reaches
        // MainMenuItemListener.
        popup.mMenuItemClickListener = new MainMenuItemListener(this);
        popup.show();
    }
}
