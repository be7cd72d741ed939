// Stand-in for Mobile Ads' start-up: there are no ads here, so it loads none and calls nobody.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Lca {
    private static final Lca instance = new Lca();

    public static Lca a() {
        return instance;
    }

    public void a(Context context, String appId, Object settings, OnInitializationCompleteListener listener) {
    }
}
