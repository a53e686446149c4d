package events;

import java.util.HashSet;

/**
 * A source that tells its listeners (listeners.SourceListener) when it becomes active and inactive;
 * the session handler delivers those two messages (1 activated, 2 deactivated) to every listener
 * in the set.
 */
public class EventSource {
    public final HashSet listeners = new HashSet();
}
