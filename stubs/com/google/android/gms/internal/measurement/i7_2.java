/*
 * Stand-in for a measurement client callback interface under its short name (measurement not served):
 * it takes an event value and gives the rule scope (a9_2) the caller goes on with. Implementers name
 * the method c or b; each form hands on to the other, so an implementer writes one of them.
 */
package com.google.android.gms.internal.measurement;

public interface i7_2 {
    default a9_2 c(b7_2 value) {
        return b(value);
    }

    default a9_2 b(b7_2 value) {
        return c(value);
    }
}
