/*
 * Stand-in for lifecycle's LifecycleRegistry under the short name z_2: e(event) moves the
 * registry by the event (handleLifecycleEvent), as the real Lifecycle.Event of the same name.
 * As lifecycle's Lifecycle under the short name p_2: a / b add and remove an observer, d (getD) its
 * current state as o_2. Everything else is LifecycleRegistry's own.
 */
package androidx.lifecycle;

public class z_2 extends LifecycleRegistry implements p_2 {

    public z_2(LifecycleOwner provider) {
        super(provider);
    }

    @Override
    public void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    @Override
    public void b(LifecycleObserver observer) {
        removeObserver(observer);
    }

    public o_2 getD() {
        return o_2.valueOf(getCurrentState().name());
    }

    /** Moves the lifecycle by event (handleLifecycleEvent). */
    public void e(n_2 event) {
        handleLifecycleEvent(Lifecycle.Event.valueOf(event.name()));
    }
}
