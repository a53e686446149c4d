/*
 * Stand-in for dynamicanimation's SpringAnimation as material's search view transition builds it
 * (the real one is final and keeps its settings private): the view and property it drives, the
 * spring (spring), an explicit start value (startValue, used when startValueSet) and the end
 * listeners (endListeners, DynamicAnimation.OnAnimationEndListener). start hands all of it on to
 * a real SpringAnimation.
 */
package spring;

import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import java.util.ArrayList;

import app.support4.AnimatableProperty;

public final class SpringAnimator {
    public static final ViewProperty TRANSLATION_X = new ViewProperty("translationX") {
        @Override
        public float getValue(View view) {
            return view.getTranslationX();
        }

        @Override
        public void setValue(View view, float value) {
            view.setTranslationX(value);
        }
    };

    public static final ViewProperty TRANSLATION_Y = new ViewProperty("translationY") {
        @Override
        public float getValue(View view) {
            return view.getTranslationY();
        }

        @Override
        public void setValue(View view, float value) {
            view.setTranslationY(value);
        }
    };

    public final View view;
    public final AnimatableProperty property;
    public SpringForceSpec spring;
    public float startValue;
    public boolean startValueSet;
    public final ArrayList endListeners = new ArrayList();

    public SpringAnimator(View view, AnimatableProperty property) {
        this.view = view;
        this.property = property;
    }

    @SuppressWarnings("unchecked")
    public SpringAnimation start() {
        SpringAnimation animation = new SpringAnimation(view, property);
        if (spring != null) {
            animation.setSpring(spring.toSpringForce());
        }
        if (startValueSet) {
            animation.setStartValue(startValue);
        }
        for (Object listener : endListeners) {
            animation.addEndListener((DynamicAnimation.OnAnimationEndListener) listener);
        }
        animation.start();
        return animation;
    }
}
