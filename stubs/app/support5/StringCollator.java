/*
 * Stands in for Kotlin's comparison helpers (kotlin.comparisons) under the name the sorters use:
 * compare is compareValues (nulls first), of is compareBy over the selectors in order; hands on to
 * ComparisonsKt.
 */
package app.support5;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class StringCollator {
    private StringCollator() {
    }

    public static int compare(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    @SafeVarargs
    public static Comparator of(Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }
}
