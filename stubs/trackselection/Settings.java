/*
 * Stand-in for media3 DefaultTrackSelector's format value ordering (private in the served
 * library) under the name the app's selector copy uses: natural orders format values (Integers)
 * ascending, with an unset value (-1, Format.NO_VALUE) below every set one.
 */
package trackselection;

import com.google.common.collect.Ordering;

import ordering.Order;

public final class Settings {
    private static final int NO_VALUE = -1;

    public static final Order natural = new Order(Ordering.from((first, second) -> {
        int left = (Integer) first;
        int right = (Integer) second;
        if (left == NO_VALUE) {
            return right == NO_VALUE ? 0 : -1;
        }
        return right == NO_VALUE ? 1 : Integer.compare(left, right);
    }));

    private Settings() {
    }
}
