/* Plain stand-in for UMP's component under the short name c_2: b(context) the one component of the app; e provides the form loader (p_2), h the consent information (z2_2); g the request header source, a(...) sends a consent request (no request is sent: consent is not served). */
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class c_2 {
    private static c_2 instance;

    public final h7_2<Object> e = new h7_2<>(new p_2());
    public final h7_2<Object> h = new h7_2<>(new z2_2());
    public final Object g = new dramerex.zw_2();

    public void a(android.net.Uri url, Object sourceInfo, int attempt, long timeout, Object tag, Object headers,
            Object listener, Object config, Boolean flag) {
    }

    public static synchronized c_2 b(Context context) {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }
}
