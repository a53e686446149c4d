// Stand-in for an event bus library's EventBus (greenrobot's, not served) under the name the callers
// use: getDefault gives the default bus, post posts an event on it. It hands on to the same default bus
// as u2e2.u37f_2, which no class of the app subscribes to.
package eventbus;

import u2e2.u37f_2;

public final class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    private EventBus() {
    }

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        u37f_2.Ϳ().ԩ(event);
    }
}
