/*
 * Stand-in for Glide's Util.isValidDimensions under the name the callers use: both sizes positive
 * or Target.SIZE_ORIGINAL. Hands on to com.bumptech.glide.util.Util.
 */
package util;

import com.bumptech.glide.util.Util;

public final class ClientSession {
    private ClientSession() {
    }

    public static boolean isValidDimensions(int width, int height) {
        return Util.isValidDimensions(width, height);
    }
}
