/*
 * Stands in for media3's player log tag holder under the name the player code uses.
 */
package app.player.util;

public final class PlayerUtil {
    public static final String TAG = "ExoPlayerImpl";

    private PlayerUtil() {}
}
