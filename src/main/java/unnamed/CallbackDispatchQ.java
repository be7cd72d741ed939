package unnamed;

import c.h.a.d.q;
import c.h.b.m;

import kotlin.Pair;

/**
 * Argument must be a Pair. Kind 0 sends its second element to b, and kind 1 sends its first
 * element to c_4; a null listener skips the call.
 */
public final class CallbackDispatchQ implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                m listener = ((q) this.owner).b;
                if (listener != null) {
                    listener.a(((Pair) this.argument).getSecond());
                    return;
                }
                return;
            case 1:
                m listener2 = ((q) this.owner).c_4;
                if (listener2 != null) {
                    listener2.a(((Pair) this.argument).getFirst());
                    return;
                }
                return;
            // Any other kind throws a NullPointerException.
            default:
                throw null;
        }
    }

    public CallbackDispatchQ(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }
}
