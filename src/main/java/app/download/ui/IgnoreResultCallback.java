package app.download.ui;

import com.tonyodev.fetch2.Request;

/**
 * Success callback for the enqueue call in LinkFragment; the result is cast but not used.
 */
public class IgnoreResultCallback implements com.tonyodev.fetch2core.Func {

    public IgnoreResultCallback(LinkFragmentBase fragment) {
    }

    @Override
    public void call(Object obj) {
        Request download = (Request) obj;
    }
}
