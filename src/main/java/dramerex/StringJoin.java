package dramerex;

/**
 * Concatenation split out by the compiler.
 */
public final class StringJoin {
    private StringJoin() {
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }
}
