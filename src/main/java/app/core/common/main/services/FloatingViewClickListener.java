/*
 * Handles a tap on the floating view by taking the whole view tree off the window manager, then
 * starting the old main screen from the window's context as a new task.
 */
package app.core.common.main.services;

import android.content.Intent;
import android.view.View;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.frg.old.MainActivity;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.services.FloatingWindow;

/**
 * A tap on the floating button removes it and opens the main screen.
 */
public class FloatingViewClickListener implements View.OnClickListener {
    public final FloatingWindow window;

    public FloatingViewClickListener(FloatingWindow window) {
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        // getRootView removes the entire floating layout, not only the view that was tapped.
        FloatingWindow.getWindowManager(window).removeView(view.getRootView());
        window.startActivity(new Intent(window, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
