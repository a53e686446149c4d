/*
 * Base64 text of a string: the string's UTF-8 bytes in the standard alphabet, on one line.
 */
package codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class Base64Util {
    private Base64Util() {
    }

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
