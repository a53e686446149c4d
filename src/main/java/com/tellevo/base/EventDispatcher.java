/*
 * Posts a change event with a code (a PathRenamedEvent, as app.format.NetworkTypeFormatter.dispatch
 * sends it) to the app's event bus, given as its ComponentWrapper.
 */
package com.tellevo.base;

import app.event.ComponentWrapper;
import app.filechange.PathRenamedEvent;

public final class EventDispatcher {
    private EventDispatcher() {
    }

    public static void dispatch(int code, ComponentWrapper bus) {
        bus.post(new PathRenamedEvent(code));
    }
}
