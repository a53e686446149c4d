/*
 * Stand-in for the flag snapshot factory of Google's inlined flag code (measurement not served)
 * under its short name: b the context, g the storage settings (b() the shared storage settings,
 * d() the storage options), h the supplier of the flag service's application info (an optional
 * value), a() the logger name.
 */
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class pd_2 {
    /** The storage settings as the factory hands them out. */
    public static final class Settings {
        public hg_2 b() {
            return new hg_2();
        }

        public se_2 d() {
            return new se_2();
        }
    }

    public final Object b;
    public final Settings g = new Settings();
    public final Supplier<Object> h;

    public pd_2(Object context, Supplier<Object> applicationInfo) {
        this.b = context;
        this.h = applicationInfo;
    }

    public String a() {
        return "FlagSnapshot";
    }
}
