// Stand-in for a lambda class of Google's inlined start-up code (not served) under its short name a: with kind 2 it is the combiner of an initialisation's step futures, run once every step is done; it gives no value.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.Callable;

public final class a implements Callable<Object> {
    public final int kind;
    public final Object owner;

    public a(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object call() {
        return null;
    }
}
