package listeners;

import events.EventSource;

/**
 * Told when an event source becomes active (its first watcher arrived) and when it goes inactive
 * again.
 */
public interface SourceListener {
    void onActivated(EventSource source);

    void onDeactivated(EventSource source);
}
