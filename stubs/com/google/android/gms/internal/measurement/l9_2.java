/* Plain stand-in for a measurement runnable under the short name l9_2: l9_2(5, scheduled) is the completion listener of a scheduled measurement run; the periodic measurement job does nothing here (analytics gets a plain stand-in). */
package com.google.android.gms.internal.measurement;

public final class l9_2 implements Runnable {
    public final int a;
    public final Object b;

    public l9_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void run() {
    }
}
