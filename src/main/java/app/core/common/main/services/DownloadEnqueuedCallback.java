package app.core.common.main.services;

import android.util.Log;

/**
 * Success callback of the Clipboard service's enqueue call; it logs the request.
 */
public class DownloadEnqueuedCallback implements c.h.b.m {
    @Override
    public void a(Object obj) {
        Log.d("Clipboard", "Enqueued: " + ((c.h.a.x) obj).f);
    }
}
