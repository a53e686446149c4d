/*
 * The media3 session copy's library result (as LibraryResult), sent to a controller by p4_2.j:
 * the result code a, the completion time b, the value c of type d (1 void, 2 one item, 3 a list),
 * the params e and the error f, with the bundle keys g to l.
 */
package androidx.media3.session;

public final class w_2 {
    public static final String g = Integer.toString(0, Character.MAX_RADIX);
    public static final String h = Integer.toString(1, Character.MAX_RADIX);
    public static final String i = Integer.toString(2, Character.MAX_RADIX);
    public static final String j = Integer.toString(3, Character.MAX_RADIX);
    public static final String k = Integer.toString(4, Character.MAX_RADIX);
    public static final String l = Integer.toString(5, Character.MAX_RADIX);

    public final int a;
    public final long b;
    public final Object c;
    public final int d;
    public final b2_2 e;
    public final k5_2 f;

    public w_2(int a, long b, b2_2 e, k5_2 f, Object c, int d) {
        this.a = a;
        this.b = b;
        this.e = e;
        this.f = f;
        this.c = c;
        this.d = d;
    }
}
