/*
 * Stands in for androidx.core's ActivityOptionsCompat: options holds the platform ActivityOptions.
 */
package app.transition;

import android.app.ActivityOptions;
import android.content.Context;

public final class TransitionOptions {
    public final Object options;

    public TransitionOptions(Object options) {
        this.options = options;
    }

    public static TransitionOptions makeCustomAnimation(Context context, int enterResId, int exitResId) {
        return new TransitionOptions(ActivityOptions.makeCustomAnimation(context, enterResId, exitResId));
    }
}
