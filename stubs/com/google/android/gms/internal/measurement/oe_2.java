/*
 * Stand-in for the lazy values of Google's inlined flag code (measurement not served) under its short name, told
 * apart by kind: 0 the data file's name (the value given), 1 the flag storage's directory and 2 the path of a
 * package's flag snapshot. The stand-in stores no flags, so 1 and 2 report that there is none (the snapshot reader
 * then uses the defaults).
 */
package com.google.android.gms.internal.measurement;

import lazyvalue.LazyValue;

public final class oe_2 implements LazyValue {
    public final int kind;
    public final Object value;
    public final Object owner;

    public oe_2(int kind, Object value, Object owner) {
        this.kind = kind;
        this.value = value;
        this.owner = owner;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return this.value;
            case 1:
                throw new IllegalStateException("No flag storage");
            default:
                throw new IllegalStateException("No flag snapshot for " + this.value);
        }
    }
}
