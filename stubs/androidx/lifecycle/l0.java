/*
 * Stand-in for lifecycle-process's ProcessLifecycleOwner (not served) under the short name l0:
 * the lifecycle of the whole app process. a counts started activities, b resumed ones; c is set
 * once ON_PAUSE went out and d once ON_STOP did; f is the registry the events go to. Its delayed
 * pause runnable (in the callers) sends ON_PAUSE when nothing is resumed and ON_STOP when nothing
 * is started either.
 */
package androidx.lifecycle;

public class l0 implements LifecycleOwner {

    /** Started activities. */
    public int a;
    /** Resumed activities. */
    public int b;
    /** ON_PAUSE has been sent. */
    public boolean c = true;
    /** ON_STOP has been sent. */
    public boolean d = true;
    /** The process lifecycle. */
    public final z_2 f = new z_2(this);

    @Override
    public Lifecycle getLifecycle() {
        return f;
    }
}
