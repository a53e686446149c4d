package al;

import android.graphics.drawable.AnimatedImageDrawable;

/**
 * Calls on API 28 drawables kept apart from their callers, so older devices never load them.
 */
public final class DrawableApi28 {
    private DrawableApi28() {
    }

    /** Makes an animated image loop for as long as it is shown. */
    public static void s(AnimatedImageDrawable drawable) {
        drawable.setRepeatCount(AnimatedImageDrawable.REPEAT_INFINITE);
    }
}
