/*
 * Forwards a media source's load events (started, completed, error) to its owner's analytics.
 */
package app.exo;

public final class EventForwarder {
    public final QueueHost owner;

    public EventForwarder(QueueHost owner) {
        this.owner = owner;
    }
}
