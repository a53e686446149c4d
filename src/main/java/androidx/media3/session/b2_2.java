/*
 * The media3 session copy's library params (as LibraryParams): the extras a and the recent (b),
 * offline (c) and suggested (d) flags, with the bundle keys e to h under which p4_2 sends them.
 */
package androidx.media3.session;

import android.os.Bundle;

public final class b2_2 {
    public static final String e = Integer.toString(0, Character.MAX_RADIX);
    public static final String f = Integer.toString(1, Character.MAX_RADIX);
    public static final String g = Integer.toString(2, Character.MAX_RADIX);
    public static final String h = Integer.toString(3, Character.MAX_RADIX);

    public final Bundle a;
    public final boolean b;
    public final boolean c;
    public final boolean d;

    public b2_2(Bundle a, boolean b, boolean c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
