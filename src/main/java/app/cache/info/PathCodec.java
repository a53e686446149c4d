/*
 * Turns the raw path bytes the native scanner reports into the string key of the file-info map.
 * ISO-8859-1 maps every byte to one char, so different byte paths never share a key.
 */
package app.cache.info;

import java.nio.charset.StandardCharsets;

public final class PathCodec {
    private PathCodec() {
    }

    public static String encode(byte[] path) {
        if (path == null) {
            return null;
        }
        return new String(path, StandardCharsets.ISO_8859_1);
    }
}
