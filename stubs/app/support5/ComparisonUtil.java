/*
 * Stands in for Kotlin's compareValues (kotlin.comparisons) under the name the sort comparators use:
 * nulls first, then natural order; hands on to ComparisonsKt.
 */
package app.support5;

import kotlin.comparisons.ComparisonsKt;

public final class ComparisonUtil {
    private ComparisonUtil() {
    }

    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
