/*
 * Stand-in for androidx.core's ContentInfoCompat under its short name: the content handed to a
 * receive-content listener; a is its inner view (Compat), whose g() is the clip. Hands on to the
 * served ContentInfoCompat, which real holds.
 */
package u0;

import android.content.ClipData;

import androidx.core.view.ContentInfoCompat;

public class h_2 {
    public final Compat a;
    public final ContentInfoCompat real;

    public h_2(ContentInfoCompat real) {
        this.real = real;
        this.a = new Compat(real);
    }

    /** The content's parts as the callers reach them: g() is the clip. */
    public static final class Compat {
        private final ContentInfoCompat real;

        Compat(ContentInfoCompat real) {
            this.real = real;
        }

        public ClipData g() {
            return real.getClip();
        }
    }
}
