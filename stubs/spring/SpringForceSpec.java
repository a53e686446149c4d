/*
 * Stand-in for dynamicanimation's SpringForce as material's search view transition sets it up:
 * the stiffness and damping ratio read from the theme and the final position the spring goes to
 * (set by the caller). SpringAnimator makes the real SpringForce from it.
 */
package spring;

import androidx.dynamicanimation.animation.SpringForce;

public final class SpringForceSpec {
    public final float stiffness;
    public final float dampingRatio;
    public float finalPosition;

    public SpringForceSpec(float stiffness, float dampingRatio) {
        this.stiffness = stiffness;
        this.dampingRatio = dampingRatio;
    }

    public SpringForce toSpringForce() {
        return new SpringForce(finalPosition).setStiffness(stiffness).setDampingRatio(dampingRatio);
    }
}
