package dramerex;

import java.util.Iterator;

/**
 * More helpers that the compiler split out of the app's code: concatenations and StringBuilder
 * starts and appends, trimming characters off both ends of a string, hash code steps of data
 * classes, and the throw of a cast that can't succeed on a list's first element.
 */
public final class c3_2 {
    private c3_2() {
    }

    // Hash code steps: (hash + hashCode(value)) * multiplier.

    public static int a(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int b(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    // Grouped bit counts: (count / groupSize) * groupBits + bits.

    public static int c(int count, int groupSize, int groupBits, int bits) {
        return (count / groupSize) * groupBits + bits;
    }

    // Substrings: text without `end` characters at the end, starting at `start`.

    public static String g(int end, int start, String text) {
        return text.substring(start, text.length() - end);
    }

    public static String h(int end, int start, String text) {
        return text.substring(start, text.length() - end);
    }

    /** The first element of a list taken as a type it can't have: the cast fails. */
    public static ClassCastException f(Iterator iterator) {
        Object element = iterator.next();
        return new ClassCastException(element == null ? "null" : element.getClass().getName());
    }

    public static ClassCastException g(Iterator iterator) {
        return f(iterator);
    }

    /** Null check of a value used only for its type. */
    public static void r(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    // Concatenations.

    /** prefix + value. */
    public static String j(Object value, String prefix) {
        return prefix + value;
    }

    /** prefix + value. */
    public static String l(Object value, String prefix) {
        return prefix + value;
    }

    public static String m(Object a, Object b, Object c, Object d) {
        return String.valueOf(a) + b + c + d;
    }

    public static String v(Object a, Object b, Object c, Object d) {
        return String.valueOf(a) + b + c + d;
    }

    /** prefix + first + middle + second. */
    public static String i(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    /** prefix + first + middle + second. */
    public static String h(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    /** prefix + first + middle + second + suffix. */
    public static String i(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    // StringBuilder starts, for more appends.

    public static StringBuilder p(Object a, String b) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        return builder;
    }

    public static StringBuilder q(String a, Object b, String c) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        return builder;
    }

    /** A builder of prefix + first + middle + second + suffix. */
    public static StringBuilder o(Object first, Object second, String prefix, String middle, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        builder.append(suffix);
        return builder;
    }

    // Appends to a builder.

    public static String n(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    public static void s(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    public static void t(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }
}
