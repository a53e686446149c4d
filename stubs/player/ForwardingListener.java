// Stands in for media3's MediaSourceList.ForwardingEventListener under a renamed name: it forwards a media source's events to its owner (the MediaSourceList), whose eventListener is the analytics collector.
package player;

public class ForwardingListener {

    /** Stands in for media3's MediaSourceList: the owner whose eventListener gets the forwarded events. */
    public static class Owner {
        public final Object eventListener;

        public Owner(Object eventListener) {
            this.eventListener = eventListener;
        }
    }

    public final Owner owner;

    public ForwardingListener(Owner owner) {
        this.owner = owner;
    }
}
