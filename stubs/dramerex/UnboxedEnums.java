// Stands in for the shrinker's helper of unboxed enums under a renamed name: an enum is kept as its ordinal plus one
// (0 for null); values(n) gives the n values of such an enum and ordinal(value) turns one back into its ordinal.
package dramerex;

public final class UnboxedEnums {
    private UnboxedEnums() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
