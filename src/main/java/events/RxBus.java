package events;

import app.event.ComponentWrapper;

/**
 * The app's event bus, as the application object reaches it: the one shared bus.
 */
public final class RxBus {
    private RxBus() {
    }

    public static ComponentWrapper getInstance() {
        return ComponentWrapper.getInstance();
    }
}
