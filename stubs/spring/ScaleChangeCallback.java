/*
 * Stand-in for dynamicanimation's duration scale listener under the name the callers use: told
 * when the animator duration scale changes (API 33 and up). It is the platform listener type.
 */
package spring;

import android.animation.ValueAnimator;

public interface ScaleChangeCallback extends ValueAnimator.DurationScaleChangeListener {
}
