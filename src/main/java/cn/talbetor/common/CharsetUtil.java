/*
 * The possible charsets of a text stream, most likely first (see CharsetDetector), or just the
 * given default when none fits.
 */
package cn.talbetor.common;

import java.io.IOException;
import java.io.InputStream;

public final class CharsetUtil {

    private CharsetUtil() {
    }

    public static String[] guessCharsets(InputStream in, String defaultCharset) throws IOException {
        String[] charsets = CharsetDetector.detectCharset(in, null);
        return charsets.length > 0 ? charsets : new String[]{defaultCharset};
    }
}
