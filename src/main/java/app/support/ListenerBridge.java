/*
 * Bridges a renderer's events to the player: listener is the player holder the events are handed
 * to.
 */
package app.support;

public class ListenerBridge {
    public final Object listener;

    public ListenerBridge(Object listener) {
        this.listener = listener;
    }
}
