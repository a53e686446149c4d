/* Stand-in for a number value of the measurement SDK's rule script (not served) under its short name: a is the number. */
package com.google.android.gms.internal.measurement;

public final class h3_2 implements b7_2 {
    public final Double a;

    public h3_2(Double value) {
        this.a = value;
    }
}
