package dramerex;

/**
 * Compiler-outlined helpers of the app: concatenations, appends to a StringBuilder, a data-class
 * hash step, and the int form of small enums (a value is its ordinal plus one).
 */
public final class StringUtils {
    /** The platform's line separator. */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator", "\n");

    private StringUtils() {
    }

    public static void appendAll(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    /** (hash + hashCode(value)) * multiplier. */
    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String concat(Object a, Object b, Object c, Object d, Object e) {
        return String.valueOf(a) + b + c + d + e;
    }

    public static String join(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static int enumOrdinal(int value) {
        return value - 1;
    }

    public static int toIndex(int value) {
        return value - 1;
    }

    public static int toLatchMode(int value) {
        return value - 1;
    }

    public static int getStateIndex(int value) {
        return value - 1;
    }

    public static int[] enumValues(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
