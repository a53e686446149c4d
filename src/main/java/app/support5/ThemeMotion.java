/*
 * Reads a spring from the theme: the spring style the attribute names, or the fallback style when
 * the theme lacks it (through material's MotionUtils), as a spring spec with the same stiffness and
 * damping ratio.
 */
package app.support5;

import android.content.Context;

import androidx.dynamicanimation.animation.SpringForce;

import com.google.android.material.motion.MotionUtils;

import spring.SpringForceSpec;

public final class ThemeMotion {
    private ThemeMotion() {
    }

    public static SpringForceSpec resolveSpring(Context context, int attrResId, int defStyleRes) {
        SpringForce force = MotionUtils.resolveThemeSpringForce(context, attrResId, defStyleRes);
        return new SpringForceSpec(force.getStiffness(), force.getDampingRatio());
    }
}
