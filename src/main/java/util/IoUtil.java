/*
 * Quiet closing under the name the text viewer uses: the same as app.support4.IoUtils.closeQuietly
 * (null ignored, checked exceptions from close swallowed).
 */
package util;

import java.io.Closeable;

import app.support4.IoUtils;

public final class IoUtil {
    private IoUtil() {
    }

    public static void closeQuietly(Closeable closeable) {
        IoUtils.closeQuietly(closeable);
    }
}
