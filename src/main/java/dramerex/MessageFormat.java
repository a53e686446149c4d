package dramerex;

/**
 * prefix + number, split out by the compiler.
 */
public final class MessageFormat {
    private MessageFormat() {
    }

    public static String prefixed(int number, String prefix) {
        return prefix + number;
    }

    /** ErrorMessages.unexpectedElement under the name some callers use. */
    public static ClassCastException unexpectedElement(java.util.Iterator iterator) {
        return ErrorMessages.unexpectedElement(iterator);
    }
}
