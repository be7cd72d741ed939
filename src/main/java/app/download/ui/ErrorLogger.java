package app.download.ui;

import android.util.Log;
import com.tonyodev.fetch2core.Func;

/**
 * Error callback for the enqueue call; it only logs the error under a debug tag.
 */
public class ErrorLogger implements Func {
    public ErrorLogger(LinkFragmentBase fragment) {
    }

    @Override
    public void call(Object obj) {
        Enum fetchError = (com.tonyodev.fetch2.Error) obj;
        Log.d("FragmentActivity", "FragmentActivity Error: %1$s" + fetchError.toString());
    }
}
