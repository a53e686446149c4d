/*
 * Two shared comparators over Comparable values: kind 0 orders by compareTo, and kind 1 orders in
 * reverse by swapping the arguments. reverse2 maps each singleton to the other, so reversing twice
 * gives back the original instance, and toString names each ordering.
 */
package collect;

import java.io.Serializable;

public final class NaturalOrdering extends ComparatorBase implements Serializable {
    /**
     * Shared instances that reverse2 returns, so callers never need to create new ones.
     */
    public static final NaturalOrdering NATURAL = new NaturalOrdering(0);
    public static final NaturalOrdering REVERSE = new NaturalOrdering(1);
    public final int kind;

    public NaturalOrdering(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final ComparatorBase reverse2() {
        switch(this.kind) {
            case 0:
                return REVERSE;
            default:
                return NATURAL;
        }
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch(this.kind) {
            case 0:
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                // Calling getClass on both arguments forces a NullPointerException for a null
                // before comparing.
                comparable.getClass();
                comparable2.getClass();
                return comparable.compareTo(comparable2);
            default:
                Comparable comparable3 = (Comparable) obj;
                Comparable comparable4 = (Comparable) obj2;
                comparable3.getClass();
                // Identical references compare as 0 without calling compareTo, and only the first
                // argument is checked for null up front.
                if (comparable3 == comparable4) {
                    return 0;
                }
                // Swapping the arguments instead of negating the result avoids overflow when
                // compareTo returns Integer.MIN_VALUE; e.g. compare(1, 2) gives 2.compareTo(1),
                // which is positive, so 2 sorts first.
                return comparable4.compareTo(comparable3);
        }
    }

    @Override
    public final String toString() {
        switch(this.kind) {
            case 0:
                return "Ordering.natural()";
            default:
                return "Ordering.natural().reverse()";
        }
    }
}
