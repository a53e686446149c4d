/*
 * Stand-in for Kotlin's compareValues (kotlin.comparisons) under the short name the file sorters
 * use: b compares two values, nulls first, then natural order; hands on to ComparisonsKt.
 */
package app.support5;

import kotlin.comparisons.ComparisonsKt;

public final class u7_2 {
    private u7_2() {
    }

    public static int b(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
