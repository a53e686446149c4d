// Stand-in for one subscription of Firebase components' event bus under the name the callers use: a
// handler and the executor it runs on. The posted delivery task calls receiver.dispatch(event), which
// hands the event on to the real EventHandler.
package events;

import com.google.firebase.events.EventHandler;

import eventdata.EventData;

import java.util.concurrent.Executor;

public final class EventRelay {
    /** What the delivery task calls with the event. */
    public interface Receiver {
        void dispatch(EventData data);
    }

    public final Receiver receiver;
    public final Executor executor;

    @SuppressWarnings("unchecked")
    public EventRelay(EventHandler handler, Executor executor) {
        this.receiver = data -> handler.handle(data);
        this.executor = executor;
    }
}
