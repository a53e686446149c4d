/*
 * Set-up of animated images before the viewer starts them.
 */
package app.graphics;

import android.graphics.drawable.AnimatedImageDrawable;

public final class AnimatedDrawables {
    private AnimatedDrawables() {
    }

    /** The viewer loops an animated image for as long as it is shown. */
    public static void prepare(AnimatedImageDrawable drawable) {
        drawable.setRepeatCount(AnimatedImageDrawable.REPEAT_INFINITE);
    }
}
