/*
 * Logs the Fetch error given to an enqueue call as a debug message; the cast fails if the result
 * is not a Fetch error.
 */
package app.download.ui;

import android.util.Log;
import com.tonyodev.fetch2core.Func;

public class ErrorLogger implements Func {
    public ErrorLogger(LinkFragmentBase fragment) {
    }

    @Override
    public void call(Object result) {
        com.tonyodev.fetch2.Error fetchError = (com.tonyodev.fetch2.Error) result;
        Log.d("FragmentActivity", "FragmentActivity Error: %1$s" + fetchError.toString());
    }
}
