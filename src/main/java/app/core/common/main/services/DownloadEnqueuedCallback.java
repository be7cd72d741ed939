package app.core.common.main.services;

import android.util.Log;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.Func;

/**
 * Success callback of the Clipboard service's enqueue call; it logs the request.
 */
public class DownloadEnqueuedCallback implements Func {
    @Override
    public void call(Object request) {
        Log.d("Clipboard", "Enqueued: " + ((Request) request).tag);
    }
}
