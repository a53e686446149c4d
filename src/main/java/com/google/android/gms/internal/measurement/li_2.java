/* Stand-in for the tracing library's span (not served) under its short name: opened by w3_2.a(name), a(future) ties the work of the span to a future, close() ends it. Tracing is not kept, so both only mark the span. */
package com.google.android.gms.internal.measurement;

public final class li_2 implements AutoCloseable {
    public final String name;
    public Object future;
    public boolean closed;

    public li_2(String name) {
        this.name = name;
    }

    public void a(Object future) {
        this.future = future;
    }

    @Override
    public void close() {
        closed = true;
    }
}
