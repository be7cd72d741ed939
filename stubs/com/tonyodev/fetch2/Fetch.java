// Stand-in for Fetch's engine interface; com.tonyodev.fetch2.fetch.FetchImpl implements it.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.FetchObserver;
import com.tonyodev.fetch2core.Func;

/**
 * Fetch's versions of these calls return the Fetch for chaining; these return nothing.
 */
public interface Fetch {
    void enqueue(Request request, Func ok, Func err);

    void getDownloads(Func func);

    void addListener(FetchListener listener, boolean notify, boolean autoStart);

    void removeListener(FetchListener listener);

    void pause(int id);

    void resume(int id);

    void retry(int id);

    void remove(int id);

    void attachFetchObserversForDownload(int id, FetchObserver[] watchers);
}
