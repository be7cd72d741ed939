// Stand-in for Fetch's observer of one download.
package com.tonyodev.fetch2core;

public interface FetchObserver<T> {
    void onChanged(T download, Reason reason);
}
