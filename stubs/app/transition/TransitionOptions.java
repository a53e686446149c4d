/*
 * Stands in for androidx.core's ActivityOptionsCompat: options holds the platform ActivityOptions.
 */
package app.transition;

import android.app.ActivityOptions;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

public final class TransitionOptions {
    public final Object options;

    public TransitionOptions(Object options) {
        this.options = options;
    }

    public static TransitionOptions makeCustomAnimation(Context context, int enterResId, int exitResId) {
        return new TransitionOptions(ActivityOptions.makeCustomAnimation(context, enterResId, exitResId));
    }

    public static TransitionOptions makeScaleUpAnimation(View source, int startX, int startY, int width, int height) {
        return new TransitionOptions(ActivityOptions.makeScaleUpAnimation(source, startX, startY, width, height));
    }

    /**
     * Options that are not an ActivityOptions make this throw, whereas androidx's base
     * ActivityOptionsCompat.toBundle returns null.
     */
    public Bundle toBundle() {
        return ((ActivityOptions) this.options).toBundle();
    }
}
