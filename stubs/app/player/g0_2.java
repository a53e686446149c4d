/*
 * Stands in for media3's MediaItem.RequestMetadata under its short name; d is the empty one.
 */
package app.player;

public final class g0_2 {
    public static final g0_2 d = new g0_2();
}
