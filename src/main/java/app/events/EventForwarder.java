/*
 * Hands upload-batch events on to their handler.
 */
package app.events;

import app.model.EventPayload;

public final class EventForwarder {
    /** Told each event payload. */
    public interface Target {
        void handle(EventPayload payload);
    }

    public final Target target;

    public EventForwarder(Target target) {
        this.target = target;
    }
}
