/* Stand-in for the measurement SDK's double flag (not served) under its short name; see gf_2. The callers give no default, so it is 0.0. */
package com.google.android.gms.internal.measurement;

public final class df_2 extends gf_2 {
    public df_2(String name, Object source) {
        super(name, source, 0.0);
    }
}
