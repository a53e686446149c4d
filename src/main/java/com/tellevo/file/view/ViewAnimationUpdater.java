/*
 * Serves as a single AnimatorUpdateListener for sixteen numbered behaviours plus a default. The
 * kind value picks how target is cast and which of its properties each frame writes. Most cases
 * read the animator's current value or fraction and push it into a view, a drawable or an
 * indicator value object. Indicator cases then pass the updated object to a MultiHandler when one
 * is set. Members of some material and SwitchButton classes are reached through the member helper
 * by name.
 */
package com.tellevo.file.view;

import android.animation.ArgbEvaluator;
import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.kyleduo.switchbutton.SwitchButton;

import filebrowser.AuthHandler;
import app.holder.MultiHandler;
import utils.IoUtils;

public final class ViewAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Any kind outside 0 to 15 falls to the default branch, which treats target as an
     * IntAnimation.
     */
    public final int kind;
    public final Object target;

    public ViewAnimationUpdater(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The kind passed to the constructor must match target's runtime type, or the cast in the
        // chosen case throws ClassCastException.
        switch (this.kind) {
            case 0:
                CircularProgressView circularProgressView = (CircularProgressView) this.target;
                // This only stores the Float value; no redraw is requested here.
                circularProgressView.currentProgress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                return;
            case 1:
                // Calls setScrimAlpha(int) by name, so the animator must yield an Integer.
                member(CollapsingToolbarLayout.class, this.target, "setScrimAlpha", int.class, (Integer) valueAnimator.getAnimatedValue());
                return;
            case 2:
                TextView textView = (TextView) this.target;
                // The same factor is used on both axes to keep proportions, so 1.0 is the original
                // size and 0.5 is half size.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                textView.setScaleX(floatValue);
                textView.setScaleY(floatValue);
                return;
            case 3:
                ((com.google.android.material.internal.CollapsingTextHelper) member(TextInputLayout.class, this.target, "collapsingTextHelper", null, null)).setExpansionFraction(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 4:
                member(SwitchButton.class, this.target, "setProgress", float.class, (Float) valueAnimator.getAnimatedValue());
                return;
            case 5:
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // The drawable field may be null. Then the frame is skipped without error.
                com.google.android.material.shape.MaterialShapeDrawable handler = (com.google.android.material.shape.MaterialShapeDrawable) member(BottomSheetBehavior.class, this.target, "materialShapeDrawable", null, null);
                if (handler != null) {
                    handler.setInterpolation(floatValue2);
                    return;
                }
                return;
            case 6:
                float floatValue3 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                com.suke.widget.SwitchButton switchButton = (com.suke.widget.SwitchButton) this.target;
                ArgbEvaluator argbEvaluator = switchButton.I;
                int i = switchButton.G;
                // When G is 1, 3 or 4, line colour, radius and state colour are blended between E
                // and F, and position is blended too unless G is 1. When G is 5, only position is
                // blended and the rest is derived from it. Any other value changes nothing but
                // still redraws.
                if (i != 1 && i != 3 && i != 4) {
                    if (i == 5) {
                        switchstate.SwitchViewState viewState = switchButton.D;
                        float f = switchButton.E.buttonPosition;
                        float f2 = switchButton.F.buttonPosition;
                        viewState.buttonPosition = IoUtils.interpolate(f2, f, floatValue3, f);
                        switchstate.SwitchViewState currentState = switchButton.D;
                        float f3 = currentState.buttonPosition;
                        float f4 = switchButton.z;
                        // Maps the position onto 0 to 1 between z and A. For example, with z 10, A
                        // 50 and position 30, f5 is 0.5.
                        float f5 = (f3 - f4) / (switchButton.A - f4);
                        currentState.stateColor = (Integer) argbEvaluator.evaluate(f5, switchButton.l, switchButton.m);
                        switchstate.SwitchViewState lineState = switchButton.D;
                        // Radius grows in step with that fraction, so d times 0.5 at the midpoint.
                        lineState.radius = switchButton.d * f5;
                        // The integer 0 as ARGB is fully transparent, so the line fades in towards
                        // colour o.
                        lineState.lineColor = (Integer) argbEvaluator.evaluate(f5, 0, Integer.valueOf(switchButton.o));
                    }
                } else {
                    switchstate.SwitchViewState colorState = switchButton.D;
                    // ArgbEvaluator blends each colour channel, giving E's colour at fraction 0
                    // and F's at 1.
                    colorState.lineColor = (Integer) argbEvaluator.evaluate(floatValue3, Integer.valueOf(switchButton.E.lineColor), Integer.valueOf(switchButton.F.lineColor));
                    switchstate.SwitchViewState radiusState = switchButton.D;
                    float f6 = switchButton.E.radius;
                    float f7 = switchButton.F.radius;
                    radiusState.radius = IoUtils.interpolate(f7, f6, floatValue3, f6);
                    if (switchButton.G != 1) {
                        switchstate.SwitchViewState positionState = switchButton.D;
                        float f8 = switchButton.E.buttonPosition;
                        float f9 = switchButton.F.buttonPosition;
                        positionState.buttonPosition = IoUtils.interpolate(f9, f8, floatValue3, f8);
                    }
                    switchstate.SwitchViewState stateColorState = switchButton.D;
                    stateColorState.stateColor = (Integer) argbEvaluator.evaluate(floatValue3, Integer.valueOf(switchButton.E.stateColor), Integer.valueOf(switchButton.F.stateColor));
                }
                // postInvalidate asks for a redraw and may be called off the UI thread.
                switchButton.postInvalidate();
                return;
            case 7:
                ((TabLayout) this.target).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
            case 8:
                ((View) this.target).invalidate();
                return;
            case 9:
                float animatedFraction = valueAnimator.getAnimatedFraction();
                popupanim.ScrollAlphaShowTask showTask = (popupanim.ScrollAlphaShowTask) this.target;
                showTask.animator.targetView.setAlpha(animatedFraction);
                popupanim.ScrollAlphaAnimator scrollAnimator = showTask.animator;
                View view = scrollAnimator.targetView;
                IntEvaluator intEvaluator = scrollAnimator.intEvaluator;
                Integer num = 0;
                // Alpha rises with the fraction while the scroll returns from its start to 0. With
                // startScrollX 100 at fraction 0.25, IntEvaluator gives 100 + 0.25 × (0 − 100) =
                // 75.
                view.scrollTo(intEvaluator.evaluate(animatedFraction, Integer.valueOf(scrollAnimator.startScrollX), num).intValue(), scrollAnimator.intEvaluator.evaluate(animatedFraction, Integer.valueOf(scrollAnimator.startScrollY), num).intValue());
                popupanim.ScrollAlphaAnimator.onProgress(showTask.animator, animatedFraction);
                return;
            case 10:
                // This reverses case 9. At fraction 0.25 the alpha is 0.75 and x scrolls from 0 to
                // 25 of a start of 100, and onProgress receives the falling value 1 − fraction.
                float animatedFraction2 = valueAnimator.getAnimatedFraction();
                popupanim.ScrollAlphaAnimator scrollAnimator2 = (popupanim.ScrollAlphaAnimator) this.target;
                scrollAnimator2.targetView.setAlpha(1.0f - animatedFraction2);
                scrollAnimator2.targetView.scrollTo(scrollAnimator2.intEvaluator.evaluate(animatedFraction2, 0, Integer.valueOf(scrollAnimator2.startScrollX)).intValue(), scrollAnimator2.intEvaluator.evaluate(animatedFraction2, 0, Integer.valueOf(scrollAnimator2.startScrollY)).intValue());
                popupanim.ScrollAlphaAnimator.onProgress(scrollAnimator2, 1.0f - animatedFraction2);
                return;
            case 11:
                indicatoranim.BaseValueAnimation colorAnimation = (indicatoranim.BaseValueAnimation) this.target;
                colorAnimation.getClass();
                // getAnimatedValue(name) returns null for a name the animator lacks, and unboxing
                // that throws. The property names here must match the animator's value holders.
                int intValue = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COLOR")).intValue();
                int intValue2 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COLOR_REVERSE")).intValue();
                // The same value object is changed in place and handed to the listener on every
                // frame.
                indicatorvalue.ColorValue colorValue = (indicatorvalue.ColorValue) colorAnimation.value;
                colorValue.color = intValue;
                colorValue.colorReverse = intValue2;
                MultiHandler multiHandler = colorAnimation.listener;
                if (multiHandler != null) {
                    // Without a listener the values are still stored but nobody is notified.
                    multiHandler.setPageListener(colorValue);
                    return;
                }
                return;
            case 12:
                indicatoranim.StrokeAnimation strokeAnimation = (indicatoranim.StrokeAnimation) this.target;
                strokeAnimation.getClass();
                int intValue3 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COLOR")).intValue();
                int intValue4 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COLOR_REVERSE")).intValue();
                // Radius and stroke values are read as Integers, so their holders must animate
                // ints.
                int intValue5 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_RADIUS")).intValue();
                int intValue6 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_RADIUS_REVERSE")).intValue();
                int intValue7 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_STROKE")).intValue();
                int intValue8 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_STROKE_REVERSE")).intValue();
                indicatorvalue.StrokeValue strokeValue = strokeAnimation.strokeValue;
                strokeValue.color = intValue3;
                strokeValue.colorReverse = intValue4;
                strokeValue.radius = intValue5;
                strokeValue.radiusReverse = intValue6;
                strokeValue.stroke = intValue7;
                strokeValue.strokeReverse = intValue8;
                MultiHandler multiHandler2 = strokeAnimation.listener;
                if (multiHandler2 != null) {
                    multiHandler2.setPageListener(strokeValue);
                    return;
                }
                return;
            case 13:
                indicatoranim.ScaleAnimation scaleAnimation = (indicatoranim.ScaleAnimation) this.target;
                scaleAnimation.getClass();
                int intValue9 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COLOR")).intValue();
                int intValue10 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COLOR_REVERSE")).intValue();
                // Scale is read as an int, so the scale holders must animate ints.
                int intValue11 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_SCALE")).intValue();
                int intValue12 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_SCALE_REVERSE")).intValue();
                indicatorvalue.ScaleValue scaleValue = scaleAnimation.scaleValue;
                scaleValue.color = intValue9;
                scaleValue.colorReverse = intValue10;
                scaleValue.scale = intValue11;
                scaleValue.scaleReverse = intValue12;
                MultiHandler multiHandler3 = scaleAnimation.listener;
                if (multiHandler3 != null) {
                    multiHandler3.setPageListener(scaleValue);
                    return;
                }
                return;
            case 14:
                indicatoranim.BaseValueAnimation coordinateAnimation = (indicatoranim.BaseValueAnimation) this.target;
                coordinateAnimation.getClass();
                // Only the forward coordinate is read here; no reverse value is used.
                int intValue13 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COORDINATE")).intValue();
                indicatorvalue.CoordinateValue coordinateValue = (indicatorvalue.CoordinateValue) coordinateAnimation.value;
                coordinateValue.coordinate = intValue13;
                MultiHandler multiHandler4 = coordinateAnimation.listener;
                if (multiHandler4 != null) {
                    multiHandler4.setPageListener(coordinateValue);
                    return;
                }
                return;
            case 15:
                indicatoranim.BaseValueAnimation rangeAnimation = (indicatoranim.BaseValueAnimation) this.target;
                rangeAnimation.getClass();
                int intValue14 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COORDINATE")).intValue();
                // Both ends of the range are stored before the listener is notified, so it never
                // sees only one of them updated.
                int intValue15 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COORDINATE_REVERSE")).intValue();
                indicatorvalue.CoordinateRangeValue rangeValue = (indicatorvalue.CoordinateRangeValue) rangeAnimation.value;
                rangeValue.coordinate = intValue14;
                rangeValue.coordinateReverse = intValue15;
                MultiHandler multiHandler5 = rangeAnimation.listener;
                if (multiHandler5 != null) {
                    multiHandler5.setPageListener(rangeValue);
                    return;
                }
                return;
            default:
                indicatoranim.IntAnimation intAnimation = (indicatoranim.IntAnimation) this.target;
                indicatorvalue.SingleIntValue singleIntValue = intAnimation.animationValue;
                // The default branch reads the animator's single unnamed value and stores it as an
                // Integer.
                singleIntValue.animatedValue = (Integer) valueAnimator.getAnimatedValue();
                MultiHandler multiHandler6 = intAnimation.listener;
                if (multiHandler6 != null) {
                    multiHandler6.setPageListener(singleIntValue);
                    return;
                }
                return;
        }
    }

    /**
     * A package-private or private member of a served material/switch class: the field name when
     * argType is null, else the one-argument method called with arg.
     */
    private static Object member(Class<?> owner, Object target, String name, Class<?> argType, Object arg) {
        try {
            if (argType == null) {
                // getDeclaredField finds only fields declared on owner itself, not inherited ones,
                // so owner must be the exact declaring class.
                java.lang.reflect.Field field = owner.getDeclaredField(name);
                // Needed because the member may be non-public; without it get or invoke throws
                // IllegalAccessException.
                field.setAccessible(true);
                return field.get(target);
            }
            java.lang.reflect.Method method = owner.getDeclaredMethod(name, argType);
            method.setAccessible(true);
            // A boxed arg is unboxed to a primitive parameter type. An exception thrown inside the
            // method arrives wrapped in InvocationTargetException.
            return method.invoke(target, arg);
        } catch (ReflectiveOperationException e) {
            // Every reflective failure, whether a missing member, denied access or a failure
            // inside the method, becomes an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
