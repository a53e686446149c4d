/* Stand-in for a merged name s_2: the plain WebViewClient of the viewer screens, s_2(kind 3..6, screen), which loads pages in the WebView itself; and the static b whose r(context).a is the consent information (z2_2, as c_2 gives it). */
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.webkit.WebViewClient;

public final class s_2 extends WebViewClient {
    public static final Registry b = new Registry();

    public final int a;
    public final Object c;

    public s_2(int kind, Object screen) {
        this.a = kind;
        this.c = screen;
    }

    /* r(context) gives the component whose a is the consent information. */
    public static final class Registry {
        public Entry r(Context context) {
            return new Entry(c_2.b(context).h.l());
        }
    }

    /* a the consent information. */
    public static final class Entry {
        public final Object a;

        public Entry(Object info) {
            this.a = info;
        }
    }
}
