// Stand-in for AndroidX LinearLayoutManager: the orientation and order RecyclerView lays its items in.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    int orientation = VERTICAL;
    boolean reverseLayout;
    boolean stackFromEnd;

    public LinearLayoutManager(Context context) {
    }

    public void setOrientation(int orientation) {
        // Any value is kept; the library throws IllegalArgumentException for anything but
        // HORIZONTAL or VERTICAL.
        this.orientation = orientation;
    }

    public void setReverseLayout(boolean reverseLayout) {
        this.reverseLayout = reverseLayout;
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        this.stackFromEnd = stackFromEnd;
    }
}
