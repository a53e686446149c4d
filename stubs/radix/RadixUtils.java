/*
 * Stand-in for Kotlin's radix check (kotlin.text.CharsKt.checkRadix) under the name the callers
 * use: the radix itself if it lies between 2 and 36, else an IllegalArgumentException.
 */
package radix;

public final class RadixUtils {
    private RadixUtils() {
    }

    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
