/*
 * Stand-in for lifecycle's LifecycleRegistry under the short name z_2: e(event) moves the
 * registry by the event (handleLifecycleEvent), as the real Lifecycle.Event of the same name.
 * Everything else is LifecycleRegistry's own.
 */
package androidx.lifecycle;

public class z_2 extends LifecycleRegistry {

    public z_2(LifecycleOwner provider) {
        super(provider);
    }

    /** Moves the lifecycle by event (handleLifecycleEvent). */
    public void e(n_2 event) {
        handleLifecycleEvent(Lifecycle.Event.valueOf(event.name()));
    }
}
