/*
 * Stand-in for androidx.core's ActivityOptionsCompat under the short name a_2: D makes the options
 * of a custom enter and exit animation (makeCustomAnimation); b_2 is the platform ActivityOptions.
 */
package app.support2;

import android.app.ActivityOptions;
import android.content.Context;

public final class a_2 {
    public final Object b_2;

    public a_2(Object options) {
        this.b_2 = options;
    }

    public static a_2 D(Context context, int enterResId, int exitResId) {
        return new a_2(ActivityOptions.makeCustomAnimation(context, enterResId, exitResId));
    }
}
