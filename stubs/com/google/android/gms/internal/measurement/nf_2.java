/* Stand-in for a future-chain step under the short name nf_2: nf_2(5, trace, marker) passes the value on unchanged (an AsyncFunction); b the list of step results its callers check. */
package com.google.android.gms.internal.measurement;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

public final class nf_2 implements AsyncFunction<Object, Object> {
    public final int a;
    public Object b = new ArrayList<>();
    public final Object c;
    public final Object d;

    public nf_2(int kind, Object trace, Object marker) {
        this.a = kind;
        this.c = trace;
        this.d = marker;
    }

    @Override
    public ListenableFuture<Object> apply(Object input) {
        return Futures.immediateFuture(input);
    }
}
