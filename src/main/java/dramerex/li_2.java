package dramerex;

/**
 * Compiler-outlined helpers of the app: concatenation, appends to a StringBuilder, and the throw of
 * a cast that can't succeed.
 */
public final class li_2 {
    private li_2() {
    }

    /** The item taken as a type it can't have: the cast fails. */
    public static ClassCastException f(Object item) {
        return new ClassCastException(item == null ? "null" : item.getClass().getName());
    }

    public static String g(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    /** Appends value and suffix and gives the whole text. */
    public static String h(String suffix, StringBuilder builder, Object value) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void k(StringBuilder builder, Object a, Object b, Object c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
    }
}
