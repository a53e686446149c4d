/*
 * Stands in for media3's MediaItem.LiveConfiguration under its short name: the live offsets and
 * speeds the builder had.
 */
package app.player;

public final class e0_2 {
    public final long a;
    public final long b;
    public final long c;
    public final float d;
    public final float e;

    public e0_2(d0_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
        this.d = builder.d;
        this.e = builder.e;
    }
}
