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

    // Orientation.
    public void k(int orientation) {
        this.orientation = orientation;
    }

    // Reverse layout.
    public void a(boolean reverseLayout) {
        this.reverseLayout = reverseLayout;
    }

    // Stack from end.
    public void b(boolean stackFromEnd) {
        this.stackFromEnd = stackFromEnd;
    }
}
