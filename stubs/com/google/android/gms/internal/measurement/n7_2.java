/* Stand-in for a constant of the measurement code's install referrer client (not served) under its short name: a is read only to load the class. */
package com.google.android.gms.internal.measurement;

public final class n7_2 {
    public static final int a = 0;

    private n7_2() {
    }
}
