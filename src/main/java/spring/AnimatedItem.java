/*
 * The app's copy of dynamicanimation's SpringAnimation as the animation driver's frame
 * (TaskRunnable kind 17) steps it: position and velocity, advanced by the spring (SpringModel)
 * and kept between minValue and maxValue; a target set while running waits in pendingTarget
 * (Float.MAX_VALUE when none); jumpPending skips to the end on the next frame; lastFrameTime is 0
 * before the first frame. setValue hands each new position to the animated property; notifyEnd
 * ends the animation and takes it off the driver.
 */
package spring;

public abstract class AnimatedItem {
    public float position;
    public float velocity;
    public float minValue = -Float.MAX_VALUE;
    public float maxValue = Float.MAX_VALUE;
    public float pendingTarget = Float.MAX_VALUE;
    public boolean jumpPending;
    public long lastFrameTime;
    public boolean running;
    public SpringModel spring;

    /** The driver of the current thread, which holds the animator duration scale. */
    public static AnimationDriver defaults() {
        return AnimationDriver.get();
    }

    /** Gives the animated property its new value. */
    public abstract void setValue(float value);

    public void notifyEnd(boolean canceled) {
        running = false;
        defaults().remove(this);
        lastFrameTime = 0L;
    }
}
