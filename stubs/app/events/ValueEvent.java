// Stands in for Firebase's event (com.google.firebase.events.Event) under the name the callers use: the payload handed to each listener.
package app.events;

public class ValueEvent {
    public final Object value;

    public ValueEvent(Object value) {
        this.value = value;
    }
}
