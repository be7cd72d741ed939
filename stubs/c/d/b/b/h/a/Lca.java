// Stand-in for Mobile Ads' start-up: there are no ads here, so it loads none and calls nobody.
package c.d.b.b.h.a;

import android.content.Context;

public class Lca {
    private static final Lca instance = new Lca();

    public static Lca a() {
        return instance;
    }

    public void a(Context context, String appId, Object settings, c.d.b.b.a.e.c_2 listener) {
    }
}
