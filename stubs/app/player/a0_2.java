/*
 * Stands in for media3's MediaItem.ClippingProperties under its short name: the clipping a media
 * item's builder had.
 */
package app.player;

public final class a0_2 {
    public final long a;
    public final long b;
    public final boolean c;
    public final boolean d;
    public final boolean e;

    public a0_2(y_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
        this.d = builder.d;
        this.e = builder.e;
    }
}
