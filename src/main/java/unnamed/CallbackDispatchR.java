package unnamed;

import com.tonyodev.fetch2.fetch.r;
import com.tonyodev.fetch2core.Func;

import app.video.UrlChecker;
import com.tonyodev.fetch2.database.DownloadInfo;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds one of two deferred calls on owner. Kind 1 passes argument to errorFunc, which must be set;
 * any other kind throws a NullPointerException.
 */
public final class CallbackDispatchR implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Func listener = ((r) this.owner).func;
                if (listener != null) {
                    Iterable<Pair> pairs = (List) this.argument;
                    // Kind 0 copies the list, replacing each pair's first element with its copy()
                    // result and keeping the second. Every first element must be a DownloadInfo.
                    Collection copies = new ArrayList(UrlChecker.sizeOrDefault(pairs, 10));
                    for (Pair pair : pairs) {
                        copies.add(new Pair<>(((DownloadInfo) pair.getFirst()).copy(), pair.getSecond()));
                    }
                    listener.call(copies);
                    return;
                }
                return;
            case 1:
                ((r) this.owner).errorFunc.call((com.tonyodev.fetch2.Error) this.argument);
                return;
            default:
                throw null;
        }
    }

    public CallbackDispatchR(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }
}
