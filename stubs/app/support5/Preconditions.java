/*
 * Stand-in for Guava's Preconditions under the name the app's immutable list copies use: the
 * position and element index checks hand on to Guava's; badPositionIndex (private in Guava) gives
 * the message Guava's position check throws with.
 */
package app.support5;

import com.google.common.base.Strings;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        com.google.common.base.Preconditions.checkPositionIndexes(start, end, size);
    }

    public static int checkElementIndex(int index, int size) {
        return com.google.common.base.Preconditions.checkElementIndex(index, size);
    }

    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", desc, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
    }
}
