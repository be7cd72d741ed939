package unnamed;

import c.h.a.d.r;
import c.h.b.m;

import app.video.UrlChecker;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds one of two deferred calls on owner. Kind 1 passes argument to d, which must be set; any
 * other kind throws a NullPointerException.
 */
public final class CallbackDispatchR implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                m listener = ((r) this.owner).c_4;
                if (listener != null) {
                    Iterable<Pair> iterable = (List) this.argument;
                    // Kind 0 copies the list, replacing each pair's first element with its h()
                    // result and keeping the second. Every first element must be a c.h.a.a.i_2.
                    Collection arrayList = new ArrayList(UrlChecker.sizeOrDefault(iterable, 10));
                    for (Pair pair : iterable) {
                        arrayList.add(new Pair<>(((c.h.a.a.i_2) pair.getFirst()).h(), pair.getSecond()));
                    }
                    listener.a(arrayList);
                    return;
                }
                return;
            case 1:
                ((r) this.owner).d.a((c.h.a.i_2) this.argument);
                return;
            default:
                throw null;
        }
    }

    public CallbackDispatchR(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }
}
