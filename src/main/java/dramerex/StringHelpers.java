package dramerex;

/**
 * Concatenation split out by the compiler.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }
}
