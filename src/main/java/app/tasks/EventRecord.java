/*
 * Immutable value holder that pairs an event name with an enabled flag and a timestamp.
 */
package app.tasks;

public final class EventRecord {
    public final String name;
    public final boolean enabled;
    public final long timestamp;

    /**
     * The timestamp comes first here, unlike the order the fields are declared in.
     */
    public EventRecord(long timestamp, String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
