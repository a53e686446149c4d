/* Stand-in for the measurement SDK's rule script value that wraps an event (not served) under its short name: a is the wrapped event. */
package com.google.android.gms.internal.measurement;

public final class wc implements b7_2 {
    public final Object a;

    public wc(Object event) {
        this.a = event;
    }
}
