/*
 * Static helpers with no shared state, so each call stands alone and call order does not matter.
 */
package dramerex;

/**
 * Compiler-outlined text helpers of the app, named for log lines: concatenations, appends to a
 * StringBuilder, and the int form of small enums (a value is its ordinal plus one).
 */
public final class LogBuilder {
    private LogBuilder() {
    }

    public static void appendAll(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    /**
     * Appends to the caller's builder, which keeps both values, and returns all of its text: a
     * builder holding "x" with "a" and "/b" gives "xa/b".
     */
    public static String appendLink(StringBuilder builder, Object target, Object path) {
        builder.append(target);
        builder.append(path);
        return builder.toString();
    }

    /**
     * String.valueOf turns a null first value into "null" instead of throwing.
     */
    public static String resolveLink(Object target, Object path) {
        return String.valueOf(target) + path;
    }

    public static String buildString(StringBuilder builder, Object a, Object b, Object c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String suffix(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String enclose(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String join(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String joinThree(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    /**
     * Turns a code back into its ordinal, so code 3 gives 2.
     */
    public static int ordinal(int value) {
        return value - 1;
    }

    /**
     * Codes 1 to n in order, so values(3) is {1, 2, 3}. An n of 0 gives an empty array, and a
     * negative n throws NegativeArraySizeException.
     */
    public static int[] values(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
