/*
 * Accepts the Request returned by a successful enqueue and does nothing with it beyond the cast.
 */
package app.download.ui;

import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.Func;

public class IgnoreResultCallback implements Func {

    public IgnoreResultCallback(LinkFragmentBase fragment) {
    }

    @Override
    public void call(Object result) {
        Request request = (Request) result;
    }
}
