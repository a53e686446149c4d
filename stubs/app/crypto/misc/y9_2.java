// Stand-in for Material's MotionUtils spring lookup under its short name: e(context, attr, fallbackStyle) resolves the
// theme's spring (stiffness and damping ratio) through the served MotionUtils and hands it back as the l1.i spring.
package app.crypto.misc;

import android.content.Context;

import androidx.dynamicanimation.animation.SpringForce;

import com.google.android.material.motion.MotionUtils;

public final class y9_2 {
    private y9_2() {
    }

    public static l1.i e(Context context, int attr, int fallbackStyle) {
        SpringForce force = MotionUtils.resolveThemeSpringForce(context, attr, fallbackStyle);
        l1.i spring = new l1.i();
        spring.stiffness = force.getStiffness();
        spring.dampingRatio = force.getDampingRatio();
        return spring;
    }
}
