/* Stand-in for a small marker object of Google's inlined tracing code (not served) under its short name, told apart by kind a; c is the shared one the callers read. */
package com.google.android.gms.internal.measurement;

public final class he_2 {
    public static final he_2 c = new he_2(0);
    public final int a;

    public he_2(int kind) {
        this.a = kind;
    }
}
