// Stand-in for androidx.dynamicanimation's SpringForce under its short name (the served one is final):
// the spring's stiffness and damping ratio, and its final position i, which the callers set directly.
// a() makes the served SpringForce from them.
package l1;

import androidx.dynamicanimation.animation.SpringForce;

public class i {
    public float stiffness = SpringForce.STIFFNESS_MEDIUM;
    public float dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY;
    public float i;

    public SpringForce a() {
        return new SpringForce(i).setStiffness(stiffness).setDampingRatio(dampingRatio);
    }
}
