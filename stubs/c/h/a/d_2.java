// Stand-in for Fetch's notification manager base: it names the engine that serves a namespace.
package c.h.a;

import android.content.Context;

public abstract class d_2 {
    public final Context context;

    public d_2(Context context) {
        this.context = context;
    }

    public abstract j_2 a(String namespace);
}
