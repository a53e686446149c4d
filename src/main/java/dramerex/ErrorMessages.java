package dramerex;

import java.util.Iterator;

/**
 * Compiler-outlined text helpers of the app, named for where they build messages: concatenations,
 * StringBuilder starts and appends, a number behind a prefix, trimming both ends, rounding to a
 * step, and the throw of an impossible cast.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static void appendFlags(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    public static String build(Object a, Object b, Object c, Object d) {
        return String.valueOf(a) + b + c + d;
    }

    /** prefix + number + middle + tail. */
    public static String build(int number, String prefix, String middle, Object tail) {
        return prefix + number + middle + tail;
    }

    public static String buildMessage(Object a, Object b, Object c, Object d) {
        return String.valueOf(a) + b + c + d;
    }

    public static String format(Object a, Object b, Object c, Object d) {
        return String.valueOf(a) + b + c + d;
    }

    /** A builder of a + b, for more appends. */
    public static StringBuilder concat(String a, String b) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        return builder;
    }

    /** prefix + number. */
    public static String concat(int number, String prefix) {
        return prefix + number;
    }

    public static String concatInt(int number, String prefix) {
        return prefix + number;
    }

    public static String prefixNumber(int number, String prefix) {
        return prefix + number;
    }

    public static String withSuffix(int number, String prefix) {
        return prefix + number;
    }

    /** A builder of a + b, for more appends. */
    public static StringBuilder startMessage(Object a, String b) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        return builder;
    }

    /** text without `end` characters at the end, starting at `start`. */
    public static String slice(int end, int start, String text) {
        return text.substring(start, text.length() - end);
    }

    /** value rounded to the nearest multiple of step, times multiplier / step, at least minimum. */
    public static int roundToStep(int value, int step, int multiplier, int minimum) {
        return Math.max(minimum, Math.round(value / (float) step) * multiplier);
    }

    /** Null check of a value used only for its type. */
    public static void validate(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** The first element of a list taken as a type it can't have: the cast fails. */
    public static ClassCastException unexpectedElement(Iterator iterator) {
        Object element = iterator.next();
        return new ClassCastException(element == null ? "null" : element.getClass().getName());
    }
}
