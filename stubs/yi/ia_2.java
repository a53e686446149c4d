// Stand-in for androidx.dynamicanimation's FloatPropertyCompat under its short name: a float property of an
// object (getValue, setValue) that an animation drives; it is the real FloatPropertyCompat, so a spring animation
// stand-in can hand it on to the served SpringAnimation.
package yi;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

public abstract class ia_2 extends FloatPropertyCompat<Object> {
    public ia_2(String name) {
        super(name);
    }
}
