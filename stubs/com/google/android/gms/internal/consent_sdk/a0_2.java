// Stand-in for the consent SDK's internal consent information object under the short name a0_2 (not served): built by
// the SDK's component graph from the application, its defaults and the stored consent state; the stand-in only holds
// them.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

public final class a0_2 {
    public final Application a;
    public final Object b;
    public final Object c;
    public final boolean d;

    public a0_2(Application application, Object defaults, Object consentInfo, boolean flag) {
        this.a = application;
        this.b = defaults;
        this.c = consentInfo;
        this.d = flag;
    }
}
