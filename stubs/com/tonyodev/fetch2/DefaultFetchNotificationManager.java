// Stand-in for Fetch's notification manager base: it names the engine that serves a namespace.
package com.tonyodev.fetch2;

import android.content.Context;

public abstract class DefaultFetchNotificationManager {
    public final Context context;

    public DefaultFetchNotificationManager(Context context) {
        this.context = context;
    }

    public abstract Fetch getFetchInstanceForNamespace(String namespace);
}
