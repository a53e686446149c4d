/*
 * The app's copy of dynamicanimation's AnimationHandler as TaskRunnable kind 17 runs its frames:
 * the running spring animations (items; an entry is set to null when it ends and the list is
 * compacted after the frame, when removalPending is set), the start times of delayed ones
 * (delays), the animator duration scale and the holder of its API 33 change listener, and the
 * scheduler that posts frameTask on the next Choreographer frame. One driver a thread (get()).
 */
package spring;

import androidx.media3.session.legacy.k0;

import app.tasks2.TaskRunnable;

import collection.DelayMap;

import documents.DocumentSource;

import java.util.ArrayList;

public final class AnimationDriver {
    private static final ThreadLocal<AnimationDriver> DRIVERS = new ThreadLocal<>();

    /** What frameTask is built over: the frame callback dispatcher, which leads to this driver. */
    public final Holder holder = new Holder(this);
    public final ArrayList items = new ArrayList();
    public final DelayMap delays = new DelayMap();
    public final DocumentSource durationScaleHolder = new DocumentSource();
    /** The Choreographer frame scheduler (b is the Choreographer); set by whoever starts frames. */
    public k0 frameScheduler;
    /** TaskRunnable kind 17: one animation frame of this driver. */
    public final TaskRunnable frameTask = new TaskRunnable(17, this);
    public boolean removalPending;
    /** The animator duration scale; 0 makes every animation jump to its end. */
    public float durationScale = 1.0f;

    public static AnimationDriver get() {
        AnimationDriver driver = DRIVERS.get();
        if (driver == null) {
            driver = new AnimationDriver();
            DRIVERS.set(driver);
        }
        return driver;
    }

    /** Drops an animation: its entry becomes null and is removed after the current frame. */
    public void remove(AnimatedItem item) {
        int index = items.indexOf(item);
        if (index >= 0) {
            items.set(index, null);
            removalPending = true;
        }
        delays.remove(item);
    }

    /** The frame callback dispatcher of a driver. */
    public static final class Holder {
        public final Object driver;

        Holder(AnimationDriver driver) {
            this.driver = driver;
        }
    }
}
