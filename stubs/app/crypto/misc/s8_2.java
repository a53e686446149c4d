/*
 * Stand-in for Kotlin's compareValues (kotlin.comparisons) under the short name the cache-scan
 * sorter uses: b compares two values, nulls first, then natural order; hands on to ComparisonsKt.
 */
package app.crypto.misc;

import kotlin.comparisons.ComparisonsKt;

public final class s8_2 {
    private s8_2() {
    }

    public static int b(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
