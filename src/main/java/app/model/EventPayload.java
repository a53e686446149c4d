package app.model;

/**
 * An event that an event forwarder hands to its target.
 */
public interface EventPayload {
}
