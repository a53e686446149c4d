/*
 * Stands in for media3's MediaItem.LiveConfiguration.Builder under its short name: every value
 * unset (C.TIME_UNSET, or -3.4028235E38f for the speeds).
 */
package app.player;

public final class d0_2 {
    public long a = -9223372036854775807L;
    public long b = -9223372036854775807L;
    public long c = -9223372036854775807L;
    public float d = -3.4028235E38f;
    public float e = -3.4028235E38f;
}
