/* Plain stand-in for an object of the ads SDK's graph under the short name O00OoO00 (the app's ads run on plain stand-ins), built by O00ooo0O from the context, its O0O000O dependency, two more provided values, two strings and the provided dependency; it only holds them. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class O00OoO00 {
    public final Context a;
    public final O0O000O b;
    public final Object c;
    public final Object d;
    public final String e;
    public final String f;
    public final Object g;

    public O00OoO00(Context context, O0O000O dependency, Object third, Object fourth, String first, String second, Object provided) {
        this.a = context;
        this.b = dependency;
        this.c = third;
        this.d = fourth;
        this.e = first;
        this.f = second;
        this.g = provided;
    }
}
