package unnamed;

import com.tonyodev.fetch2.fetch.q;
import com.tonyodev.fetch2core.Func;

import kotlin.Pair;

/**
 * Argument must be a Pair. Kind 0 sends its second element to errorFunc, and kind 1 sends its
 * first element to func; a null listener skips the call.
 */
public final class CallbackDispatchQ implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Func listener = ((q) this.owner).errorFunc;
                if (listener != null) {
                    listener.call(((Pair) this.argument).getSecond());
                    return;
                }
                return;
            case 1:
                Func listener2 = ((q) this.owner).func;
                if (listener2 != null) {
                    listener2.call(((Pair) this.argument).getFirst());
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
