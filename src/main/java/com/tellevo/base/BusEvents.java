/*
 * Posts an event code on the app's event relay (the ComponentWrapper instance handed in), as a
 * FileEvent carrying the code, the way the services announce that they stopped.
 */
package com.tellevo.base;

import app.event.ComponentWrapper;
import app.event.FileEvent;

public final class BusEvents {
    private BusEvents() {
    }

    public static void post(int code, ComponentWrapper wrapper) {
        wrapper.addItem(new FileEvent(code));
    }
}
