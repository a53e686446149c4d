/*
 * Stands in for media3's MediaItem.ClippingConfiguration.Builder under its short name: start at
 * 0, end at the end of the media (Long.MIN_VALUE).
 */
package app.player;

public final class y_2 {
    public long a;
    public long b = Long.MIN_VALUE;
    public boolean c;
    public boolean d;
    public boolean e;
}
