package app.core.common.main.services;

import android.util.Log;

/**
 * Success callback of the Clipboard service's enqueue call; it logs the request.
 */
public class DownloadEnqueuedCallback implements com.tonyodev.fetch2core.Func {
    @Override
    public void call(Object obj) {
        Log.d("Clipboard", "Enqueued: " + ((com.tonyodev.fetch2.Request) obj).tag);
    }
}
