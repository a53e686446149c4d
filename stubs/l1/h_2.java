// Stand-in for androidx.dynamicanimation's SpringAnimation under its short name (the served one is
// final): the callers fill its fields (m the spring, b_2 the start value with c saying it was given,
// k the end listeners) and start() hands them to a served SpringAnimation of the view's property.
// p and q are the translationX and translationY properties.
package l1;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import java.util.ArrayList;

public class h_2 {
    public static final c_2 p = c_2.translationX();
    public static final c_2 q = c_2.translationY();

    public final Object target;
    public final yi.ia_2 property;
    public i m;
    public float b_2;
    public boolean c;
    public final ArrayList k = new ArrayList();
    private SpringAnimation animation;

    public h_2(Object target, yi.ia_2 property) {
        this.target = target;
        this.property = property;
    }

    public void start() {
        SpringAnimation spring = new SpringAnimation(target, property);
        if (c) {
            spring.setStartValue(b_2);
        }
        if (m != null) {
            spring.setSpring(m.a());
        }
        for (Object listener : k) {
            if (listener instanceof DynamicAnimation.OnAnimationEndListener) {
                spring.addEndListener((DynamicAnimation.OnAnimationEndListener) listener);
            }
        }
        animation = spring;
        spring.start();
    }

    public void cancel() {
        if (animation != null) {
            animation.cancel();
        }
    }
}
