/* Stand-in for the measurement SDK's boolean flag (not served) under its short name; see gf_2. */
package com.google.android.gms.internal.measurement;

public final class cf extends gf_2 {
    public cf(String name, Object source, boolean defaultValue) {
        super(name, source, defaultValue);
    }
}
