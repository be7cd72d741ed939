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
                Func errorListener = ((q) this.owner).errorFunc;
                if (errorListener != null) {
                    errorListener.call(((Pair) this.argument).getSecond());
                    return;
                }
                return;
            case 1:
                Func listener = ((q) this.owner).func;
                if (listener != null) {
                    listener.call(((Pair) this.argument).getFirst());
                    return;
                }
                return;
            // Any other kind throws a NullPointerException.
            default:
                throw null;
        }
    }

    public CallbackDispatchQ(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }
}
