package event;

import app.event.ComponentWrapper;

/**
 * The app's event bus, as the trash screen reaches it: the one shared bus.
 */
public final class RxBus {
    private RxBus() {
    }

    public static ComponentWrapper getDefault() {
        return ComponentWrapper.getInstance();
    }
}
