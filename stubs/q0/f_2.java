/*
 * Stand-in for androidx.core's font request TypefaceResult under its short name: a is the loaded
 * typeface, b the status (0 for success, else the font request's failure reason).
 */
package q0;

import android.graphics.Typeface;

public final class f_2 {
    public final Typeface a;
    public final int b;

    public f_2(Typeface typeface, int status) {
        this.a = typeface;
        this.b = status;
    }
}
