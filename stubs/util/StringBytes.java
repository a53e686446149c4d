/*
 * Stand-in for zip4j's HeaderUtil.getBytesFromString under the name the callers use: a string's
 * bytes in the given charset (zip4j's default when null). Hands on to zip4j.
 */
package util;

import java.nio.charset.Charset;
import net.lingala.zip4j.headers.HeaderUtil;

public final class StringBytes {
    private StringBytes() {
    }

    public static byte[] toBytes(String text, Charset charset) {
        return HeaderUtil.getBytesFromString(text, charset);
    }
}
