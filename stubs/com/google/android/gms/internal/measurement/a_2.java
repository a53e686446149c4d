// Stand-in for the same lambda class of Google's inlined start-up code as a (not served), under the short name a_2 that TypedHolder spells it with: with kind 2 the combiner of an initialisation's step futures, run once every step is done; it hands on to a and gives no value.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.Callable;

public final class a_2 implements Callable<Object> {
    public final int kind;
    public final Object owner;

    public a_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object call() {
        return new a(kind, owner).call();
    }
}
