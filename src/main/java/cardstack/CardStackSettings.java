/*
 * Holds the mutable swipe settings that a CardStackLayoutManager exposes as r. CardStackSnapHelper
 * and SwipeScroller read these fields, and the snap helper replaces rewindAnimation before each
 * swipe-out it starts.
 */
package cardstack;

import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.n_2;

import app.multi.MultiTypeHolder;

import java.util.List;

public final class CardStackSettings {
    public List allowedDirections;
    public n_2 rewindAnimation;

    public int bufferSize;
    public float translationLimitX;
    public float translationLimitY;
    public boolean swipeEnabled;
    public float swipeThreshold;
    public boolean rotationEnabled;
    public int visibleCount;
    public MultiTypeHolder swipeAnimationSetting;
    public LinearInterpolator interpolator;
    public int swipeDuration;
    public float scale;
}
