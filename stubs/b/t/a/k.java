// Stand-in for AndroidX DefaultItemAnimator.
package b.t.a;

public class k extends androidx.recyclerview.widget.RecyclerView.ItemAnimator {
}
