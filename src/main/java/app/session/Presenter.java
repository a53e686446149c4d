/*
 * Presents playback events for its owner: the owner's dispatch handler sends the events, and its
 * snapshot keeps the metrics merged so far.
 */
package app.session;

import app.callbacks.TaggedWrapper;

public class Presenter {
    /** The object whose events and metrics this presenter handles. */
    public static class Owner {
        /** The owner's analytics collector, under the name the renderer event jobs read. */
        public app.media.AnalyticsCollector dispatchHandler;
        public TaggedWrapper snapshot;
    }

    public final Owner owner;

    public Presenter(Owner owner) {
        this.owner = owner;
    }
}
