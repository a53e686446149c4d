/*
 * Two static helpers: one packs one or more g00.l_2 rules into an e_2 object, and the other
 * compares two Comparables with null ordered first.
 */
package app.crypto.misc;

public abstract class RuleUtil {

    public static com.google.android.material.button.e_2 combineRules(g00.l_2... rules) {
        // An empty array, including a call with no arguments, throws IllegalArgumentException.
        if (rules.length <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return new com.google.android.material.button.e_2(4, rules);
    }

    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        // Example: (null, "a") gives -1, ("a", null) gives 1, and two nulls give 0; otherwise
        // compareTo decides.
        if (comparable == null) {
            return comparable2 == null ? 0 : -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }
}
