/* Stand-in for UMP's form load task under the short name i: i(1, loader) loads the next form into the loader's cache (a plain l_2). */
package com.google.android.gms.internal.consent_sdk;

public final class i implements Runnable {
    public final int a;
    public final p_2 b;

    public i(int kind, p_2 loader) {
        this.a = kind;
        this.b = loader;
    }

    @Override
    public void run() {
        b.d.compareAndSet(null, new l_2());
    }
}
