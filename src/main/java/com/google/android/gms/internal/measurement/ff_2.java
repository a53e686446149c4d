/* Stand-in for the measurement SDK's string flag (not served) under its short name; see gf_2. */
package com.google.android.gms.internal.measurement;

public final class ff_2 extends gf_2 {
    public ff_2(String name, Object source, String defaultValue) {
        super(name, source, defaultValue);
    }
}
