/*
 * Stand-in for androidx.core's WindowInsetsAnimationCompat under the name the callers use: it
 * wraps the served one; impl is where the animation's fraction is set, handed on to it.
 */
package viewcompat;

import androidx.core.view.WindowInsetsAnimationCompat;

public final class InsetsAnimation {
    public final WindowInsetsAnimationCompat animation;
    public final Impl impl;

    public InsetsAnimation(WindowInsetsAnimationCompat animation) {
        this.animation = animation;
        this.impl = new Impl(animation);
    }

    /** The animation's state as the callers reach it. */
    public static final class Impl {
        private final WindowInsetsAnimationCompat animation;

        Impl(WindowInsetsAnimationCompat animation) {
            this.animation = animation;
        }

        public void setFraction(float fraction) {
            animation.setFraction(fraction);
        }
    }
}
