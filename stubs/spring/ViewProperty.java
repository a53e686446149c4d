/*
 * Stand-in for dynamicanimation's DynamicAnimation.ViewProperty under the name the callers use: a
 * float property of a view that a spring can drive (an AnimatableProperty, the FloatPropertyCompat
 * stand-in).
 */
package spring;

import android.view.View;

import app.support4.AnimatableProperty;

public abstract class ViewProperty extends AnimatableProperty<View> {
    public ViewProperty(String name) {
        super(name);
    }
}
