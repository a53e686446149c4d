/*
 * Run when a collected flow's producer closes, picked by kind. Kind 8: a constraint controller's
 * state flow is no longer collected, so its listener leaves the tracker; the last listener
 * leaving stops the tracking.
 */
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tracking.TrackedController;

public final class CloseCallback implements Function0<Unit> {
    public final int kind;
    public final Object owner;
    public final Object listener;

    public CloseCallback(int kind, Object owner, Object listener) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public Unit invoke() {
        TrackedController.Tracker tracker = ((TrackedController) owner).tracker;
        synchronized (tracker.lock) {
            if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                tracker.stopTracking();
            }
        }
        return Unit.INSTANCE;
    }
}
