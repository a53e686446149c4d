/*
 * Stand-in for Guava's Preconditions under a short name: i checks a range of positions
 * (checkPositionIndexes) through the real check; j gives the message of a bad position index.
 */
package ji;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

public final class a_2 {
    private a_2() {
    }

    public static void i(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }

    public static String j(int index, int size, String desc) {
        if (index < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", desc, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
    }
}
