/*
 * The listeners registered for running tasks, by task handle; a task's entry is removed when the
 * task completes.
 */
package registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ListenerRegistry {
    public final Map listeners = new ConcurrentHashMap();
}
