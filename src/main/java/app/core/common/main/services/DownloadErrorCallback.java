package app.core.common.main.services;

import android.util.Log;
import com.tonyodev.fetch2core.Func;

/**
 * Error callback of the Clipboard service's enqueue call; it logs the error.
 */
public class DownloadErrorCallback implements Func {
    @Override
    public void call(Object error) {
        Log.e("Clipboard", "Enqueue failed: " + error);
    }
}
