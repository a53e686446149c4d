/*
 * Stands in for Kotlin's compareValues (kotlin.comparisons) under the short name the file sort
 * comparators call: nulls first, then natural order; hands on to ComparisonsKt.
 */
package oO;

import kotlin.comparisons.ComparisonsKt;

public final class OooO0oO_2 {
    private OooO0oO_2() {
    }

    public static int OooOO0o(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
