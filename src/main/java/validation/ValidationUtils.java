/*
 * Checks and fixed-width parts of the hotspot share code, as the hotspot service builds it; the
 * same rules as BaseTransferFragment's helpers, which each call hands on to.
 */
package validation;

import com.tellevo.file.fragment.BaseTransferFragment;

public final class ValidationUtils {
    private ValidationUtils() {
    }

    /** Whether the passphrase is non-empty and only lower-case letters and digits. */
    public static boolean isValidPassword(String password) {
        return BaseTransferFragment.Companion.isLowerAlphanumeric(password);
    }

    /** Whether the text is non-empty and only the digits 0-9. */
    public static boolean isNumber(String text) {
        return BaseTransferFragment.Companion.isDigitsOnly(text);
    }

    /** The network type as at least three decimal digits (1 gives "001"). */
    public static String encodeSecurity(int security) {
        return BaseTransferFragment.Companion.padDecimal3(String.valueOf(security));
    }

    /** The network name's number as five hex digits (255 gives "000ff"). */
    public static String encodeNumber(int number) {
        return BaseTransferFragment.Companion.toHex5(number);
    }
}
