package mediautil;

import media.Flags;

/**
 * Told when a listener has received all events of one iteration, with the set of those events
 * (the player's ListenerSet.IterationFinishedEvent).
 */
public interface IterationFinishedListener {
    void onIterationFinished(Object listener, Flags events);
}
