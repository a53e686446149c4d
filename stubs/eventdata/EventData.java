// Stand-in for Firebase components' Event under the name the callers use: an event of a type with its
// payload, as the component event bus hands it to each subscribed handler. It is the real Event.
package eventdata;

import com.google.firebase.events.Event;

public class EventData<T> extends Event<T> {
    public EventData(Class<T> type, T payload) {
        super(type, payload);
    }
}
