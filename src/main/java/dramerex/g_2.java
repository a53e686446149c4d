package dramerex;

/**
 * Shared helpers that the compiler split out of the app's code: string building (concatenations
 * of two to five parts, and appends to a StringBuilder), hash code steps of data classes, and the
 * int form of small enums (a value is its ordinal plus one).
 */
public final class g_2 {
    private g_2() {
    }

    // Enums kept as ints: the value is ordinal + 1.

    /** The values of an enum of n constants. */
    public static int[] A(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The ordinal of an enum value. */
    public static int z(int value) {
        return value - 1;
    }

    /** The hash code of an enum value. */
    public static int a(int value) {
        return value - 1;
    }

    /** Whether two enum values are the same. */
    public static boolean b(int first, int second) {
        return first == second;
    }

    // Hash code steps: (hash + hashCode(value)) * multiplier.

    public static int d(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int f(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int g(int hash, long value, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    // Ads log line.

    /** Debug log line of the ads layer (tag "Ads"): prefix, value and suffix, with the throwable if any. */
    public static void t(String prefix, Object value, String suffix, Throwable throwable) {
        if (android.util.Log.isLoggable("Ads", android.util.Log.DEBUG)) {
            android.util.Log.d("Ads", prefix + value + suffix, throwable);
        }
    }

    // Concatenations.

    public static String l(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String x(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String m(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String y(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String n(Object a, Object b, Object c, Object d, Object e) {
        return String.valueOf(a) + b + c + d + e;
    }

    /** prefix + number + suffix. */
    public static String j(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    /** A builder of a + value + b, for more appends. */
    public static StringBuilder r(String a, String b, Object value) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(value);
        builder.append(b);
        return builder;
    }

    /** A builder of a + b + c + number + d, for more appends. */
    public static StringBuilder q(int number, String a, Object b, String c, String d) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(number);
        builder.append(d);
        return builder;
    }

    /** A builder of the five parts, for more appends. */
    public static StringBuilder s(String a, Object b, String c, Object d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    // Appends to a builder.

    /** Appends number and suffix and gives the whole text. */
    public static String k(int number, String suffix, StringBuilder builder) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    public static String o(StringBuilder builder, Object a, Object b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    /** The text followed by the two values. */
    public static String o(String text, Object a, Object b) {
        return text + a + b;
    }

    public static String p(StringBuilder builder, Object a, Object b, Object c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    public static void u(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    public static void v(StringBuilder builder, Object a, Object b, Object c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
    }

    public static void w(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }
}
