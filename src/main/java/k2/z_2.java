/*
 * The builder of the audio capabilities provider (k2.a0_2) of the app's media player copy: the
 * set-up (TypedHolder.createRenderers) fills it and hands it to a0_2.
 */
package k2;

import android.content.Context;

import app.holder.BaseViewModel;

public final class z_2 {
    /** The context. */
    public final Context a;
    /** The capabilities source. */
    public BaseViewModel b;
    /** The offload support provider. */
    public j0_2 c;
    /** Cleared when there is no context. */
    public Object d;

    public z_2(Context context) {
        this.a = context;
    }
}
