/*
 * Immutable pairing of a required payload with a priority, compared and hashed by value on both
 * fields.
 */
package app.event2;

import transport.Priority;

public final class Event {
    public final Object payload;
    public final Priority priority;

    /**
     * Only payload is null-checked; priority is stored as given.
     */
    public Event(Object payload, Priority priority) {
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event) {
            Event event = (Event) obj;
            if (this.payload.equals(event.payload) && this.priority.equals(event.priority)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both field hashes using the multiplier 1000003, so events that are equal under
        // equals always produce the same hash.
        return ((((1000003 * 1000003) ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode()) * -721379959;
    }

    @Override
    public final String toString() {
        // code, productData and eventContext always print as null; only payload and priority vary.
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=null, eventContext=null}";
    }
}
