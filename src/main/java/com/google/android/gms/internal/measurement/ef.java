/* Stand-in for the measurement SDK's long flag (not served) under its short name; see gf_2. */
package com.google.android.gms.internal.measurement;

public final class ef extends gf_2 {
    public ef(String name, Object source, long defaultValue) {
        super(name, source, defaultValue);
    }
}
