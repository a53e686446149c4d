/*
 * Stands in for the analytics SDK's wrapper of one measurement event while the event's rules
 * run; event holds the current event and is replaced when a rule's changes are rolled back.
 */
package app.measure;

public final class EventWrapper {
    public Object event;

    public EventWrapper(Object event) {
        this.event = event;
    }
}
