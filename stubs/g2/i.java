/*
 * Stand-in for media3's DataSourceBitmapLoader builder settings under the short name i: the
 * context to load from and b, the largest width or height a decoded bitmap may have (-1 for no
 * limit).
 */
package g2;

import android.content.Context;

public final class i {
    public final Context context;
    /** The context again, as the form field helper reads it. */
    public final Context a;
    public final int kind;
    public int b = -1;

    public i(Context context, int kind) {
        this.context = context;
        this.a = context;
        this.kind = kind;
    }
}
