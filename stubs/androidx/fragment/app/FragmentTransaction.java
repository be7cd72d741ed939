// Stand-in for AndroidX FragmentTransaction: collects add operations and runs them on commit.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Runnable> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    // Adds a fragment without a container (a dialog fragment shows its dialog).
    public FragmentTransaction add(Fragment fragment, String tag) {
        return doAddOp(0, fragment, tag, 1);
    }

    // Adds a fragment into the container with this id (0: none); op 1 is "add", the only one used.
    public FragmentTransaction doAddOp(int containerId, Fragment fragment, String tag, int op) {
        ops.add(() -> manager.add(fragment, null, containerId, tag));
        return this;
    }

    // Commit: runs at once on the main thread; from another thread it is posted there, as the
    // library runs commits on the host's thread.
    public int commit() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(this::commit);
            return 0;
        }
        for (Runnable op : ops) {
            op.run();
        }
        ops.clear();
        return 0;
    }
}
