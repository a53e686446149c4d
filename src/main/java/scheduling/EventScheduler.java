/*
 * The event scheduler of the transport runtime (the app's copy of its default scheduler): an
 * event handed to it is decorated by its backend (looked up by name in backendRegistry) and, under
 * guard, stored in eventStore and scheduled for upload by workScheduler, on executor. The
 * scheduling step itself runs as a d2_2 task (kind 28) with this scheduler as its owner.
 */
package scheduling;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("TransportRuntime");

    public final Executor executor;
    public final backends.TransportBackends backendRegistry;
    public final tasks.TaskDispatcher workScheduler;
    public final eventstore.EventStore eventStore;
    public final sync.SyncGuard guard;

    public EventScheduler(Executor executor, backends.TransportBackends backendRegistry, tasks.TaskDispatcher workScheduler,
            eventstore.EventStore eventStore, sync.SyncGuard guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
