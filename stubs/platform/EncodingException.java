/*
 * Stand-in for OkHttp's Platform under the name the callers use: current is the platform in use,
 * and log hands the message on to the real Platform's log (level 5 is a warning, 4 information).
 */
package platform;

import okhttp3.internal.platform.Platform;

public final class EncodingException {
    public static final EncodingException current = new EncodingException();

    private EncodingException() {
    }

    public void log(int level, String message, Throwable t) {
        Platform.Companion.get().log(message, level, t);
    }
}
