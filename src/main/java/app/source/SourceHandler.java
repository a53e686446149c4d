/*
 * Receives the source events that DispatchRunnable's default kind hands on.
 */
package app.source;

import app.events.SourceEvent;

public interface SourceHandler {
    void handle(SourceEvent event);
}
