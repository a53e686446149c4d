/*
 * Holds two helpers: drain discards whatever an InputStream reports as available, and quote wraps
 * text in single quotes for shell use.
 */
package app.support4;

import java.io.IOException;
import java.io.InputStream;

public abstract class StreamUtils {
    /**
     * Skips until available() reports zero, so bytes not yet arrived stay unread; any IOException
     * ends the loop silently.
     */
    public static void drain(InputStream inputStream) {
        try {
            while (inputStream.available() != 0) {
                inputStream.skip((long) inputStream.available());
            }
        } catch (IOException unused) {
        }
    }

    public static String quote(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append('\'');
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (charAt == '\'') {
                // An embedded quote closes the string, adds an escaped quote and reopens it, so
                // it's becomes 'it'\''s'.
                sb.append("'\\''");
            } else {
                sb.append(charAt);
            }
        }
        sb.append('\'');
        return sb.toString();
    }
}
