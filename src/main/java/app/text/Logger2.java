/*
 * String helper for error messages: puts a value between a prefix and a suffix.
 */
package app.text;

public final class Logger2 {
    private Logger2() {
    }

    public static String concat(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
