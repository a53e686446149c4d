/*
 * Forwards a media source's load events (completed, failed, downstream changed) to the analytics
 * of its owner (owner.listener), as DispatchRunnable kinds 23 to 25 do.
 */
package playback;

public final class EventForwarder {
    /** The owner of the forwarded events: listener is the analytics collector they go to. */
    public static class Owner {
        public Object listener;
    }

    public final Owner owner;

    public EventForwarder(Owner owner) {
        this.owner = owner;
    }
}
