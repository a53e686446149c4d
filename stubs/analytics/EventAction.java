/*
 * Stands in for one of media3's player listener event lambdas of the app's player copy, sent through
 * a ListenerSet without an event flag (kind 15: the one the player's owner-thread task sends). The
 * callers build it with its kind only, so no value reaches the listener: invoking it tells the
 * listener nothing.
 */
package analytics;

import androidx.media3.common.util.ListenerSet;

public final class EventAction implements ListenerSet.Event<Object> {
    public final int kind;

    public EventAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
    }
}
