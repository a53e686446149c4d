/*
 * Radix conversion of the share code under the name the hotspot service uses; hands on to
 * app.codec.BaseConverter.
 */
package radix;

import app.codec.BaseConverter;

public final class RadixConverter {
    private RadixConverter() {
    }

    public static void ensureInitialized() {
        BaseConverter.init();
    }

    /** The digits (most significant first) of fromBase rewritten in toBase. */
    public static byte[] convert(int fromBase, int[] digits, int toBase) {
        return BaseConverter.convert(fromBase, digits, toBase);
    }
}
