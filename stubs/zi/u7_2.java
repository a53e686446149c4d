/*
 * Stand-in for Kotlin's compareBy (kotlin.comparisons.ComparisonsKt) under its short name: a
 * comparator that compares by each selector's value in turn; it is the served one.
 */
package zi;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class u7_2 {
    private u7_2() {
    }

    public static Comparator a(Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }
}
