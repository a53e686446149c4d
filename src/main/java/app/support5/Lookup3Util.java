/*
 * Maps a target of 0, 1 or 2 to one more than itself by scanning {1, 2, 3}; any other target, for
 * example 7, returns 1.
 */
package app.support5;

public abstract class Lookup3Util {
    public static int findMatch(int target) {
        int[] values = {1, 2, 3};
        for (int index = 0; index < 3; index++) {
            int value = values[index];
            int expected = value - 1;
            if (value == 0) {
                throw null;
            }
            if (expected == target) {
                return value;
            }
        }
        return 1;
    }
}
