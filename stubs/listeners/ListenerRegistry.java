// Stand-in for the Play services tasks' listener queue under the name the callers use: the completion
// listeners waiting on a task, changed only while holding lock.
package listeners;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry {
    public final Object lock = new Object();
    public final List<Object> listeners = new ArrayList<>();
}
