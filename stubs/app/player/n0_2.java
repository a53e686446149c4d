/*
 * Stands in for media3's MediaMetadata under its short name (app.player copy): the values a
 * builder had. a_2 is the title, b the second text field, k the artwork bytes.
 */
package app.player;

public final class n0_2 {
    public final CharSequence a_2;
    public final CharSequence b;
    public final CharSequence c;
    public final byte[] k;
    public final Integer l;
    public final Boolean r;
    public final Boolean s;

    public n0_2(m0_2 builder) {
        this.a_2 = builder.a;
        this.b = builder.b;
        this.c = builder.c;
        this.k = builder.k;
        this.l = builder.l;
        this.r = builder.r;
        this.s = builder.s;
    }
}
