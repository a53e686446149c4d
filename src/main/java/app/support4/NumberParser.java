package app.support4;

import com.google.common.primitives.UnsignedInteger;
import radix.RadixUtils;

public abstract class NumberParser {
    /**
     * Parses decimal digits, with an optional leading '+', into a 32-bit unsigned value. An empty
     * string, a lone '+', a '-' or any non-digit gives null, as does anything above 4294967295.
     */
    public static UnsignedInteger parseUnsignedInt(String string) {
        int radix = 10;
        RadixUtils.checkRadix(radix);
        int length = string.length();

        if (length != 0) {

            int pos;
            int limit;

            int i = 0;
            char c = string.charAt(0);
            if (c < '0') {
                if (length == 1 || c != '+') {
                    return null;
                }
                i = 1;

            }


            int result = 0;

            for (pos = i, limit = INITIAL_LIMIT; pos < length ; ++pos) {
                int digit = Character.digit(string.charAt(pos), radix);
                if (digit < 0) {
                    return null;
                }

                if (Integer.compareUnsigned(result, limit) > 0) {
                    if (limit == INITIAL_LIMIT) {
                        // the conservative bound was passed; switch to the exact one
                        limit = Integer.divideUnsigned(-1, radix);
                        if (Integer.compareUnsigned(result, limit) > 0)
                            return null;
                    } else {
                        // the exact bound was passed, so another digit would overflow
                        return null;
                    }
                }

                // The limit check above keeps this multiply from wrapping; the add below is
                // checked on its own.
                result *= radix;
                int old_res = result;
                result += digit;
                // overflow
                if (Integer.compareUnsigned(result, old_res) < 0)
                    return null;
            }
            return UnsignedInteger.fromIntBits(result);
        }
        return null;

    }

    // conservative bound checked first; the exact bound is computed only once it is passed
    private static final int INITIAL_LIMIT = 119304647;

}
