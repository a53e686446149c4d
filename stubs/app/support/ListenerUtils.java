/*
 * Stands in for media3's listener dispatch helper: hands an event as it is to the player's event
 * handler, when that handler takes events (a java.util.function.Consumer).
 */
package app.support;

import java.util.function.Consumer;

public final class ListenerUtils {
    private ListenerUtils() {
    }

    @SuppressWarnings("unchecked")
    public static void dispatch(Object handler, Object event) {
        if (handler instanceof Consumer) {
            ((Consumer<Object>) handler).accept(event);
        }
    }
}
