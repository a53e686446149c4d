package com.tellevo.base;

import app.event.ComponentWrapper;
import app.event.FileEvent;

/**
 * Puts a change event with a code (for example 10100 when files changed) on the app's event bus,
 * where the screens that observe FileEvent pick it up.
 */
public final class EventPoster {
    private EventPoster() {
    }

    public static void post(int code, ComponentWrapper bus) {
        bus.addItem(new FileEvent(code));
    }
}
