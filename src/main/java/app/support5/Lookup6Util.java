/*
 * Maps targets 0 through 5 to target plus one by scanning {1..6}; for example, 4 returns 5, while
 * -1 or 9 fall back to 1.
 */
package app.support5;

public abstract class Lookup6Util {
    public static int findMatch(int target) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int index = 0; index < 6; index++) {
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
