/*
 * Defaults of the text helpers: fallback is what a pretty-print gives when the text is too large
 * to format (empty).
 */
package app.io;

public final class IoDefaults {
    public static String fallback = "";

    private IoDefaults() {
    }
}
