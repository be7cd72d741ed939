package unnamed;

import com.tonyodev.fetch2.fetch.F;
import com.tonyodev.fetch2core.Func;

import java.util.List;

/**
 * Holds one of two deferred calls on owner. Kind 0 passes the List to func unless func is null;
 * kind 1 passes argument to errorFunc, which must be set.
 */
public final class CallbackDispatchF implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Func listener = ((F) this.owner).func;
                if (listener != null) {
                    listener.call((List) this.argument);
                    return;
                }
                return;
            case 1:
                ((F) this.owner).errorFunc.call((com.tonyodev.fetch2.Error) this.argument);
                return;
            // Any other kind throws a NullPointerException.
            default:
                throw null;
        }
    }

    public CallbackDispatchF(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }
}
