/*
 * Stands in for androidx.dynamicanimation's FloatPropertyCompat under the name the spring specs
 * take; it is that class.
 */
package app.support4;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

public abstract class AnimatableProperty<T> extends FloatPropertyCompat<T> {
    public AnimatableProperty(String name) {
        super(name);
    }
}
