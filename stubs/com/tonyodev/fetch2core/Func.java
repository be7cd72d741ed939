// Stand-in for Fetch's result callback.
package com.tonyodev.fetch2core;

public interface Func {
    void call(Object result);
}
