/*
 * The transport runtime's scheduler as the component graph builds it (f1_2) and hands it on: the
 * same event scheduler as EventScheduler, under the name these callers use.
 */
package scheduling;

import java.util.concurrent.Executor;

public class TaskScheduler extends EventScheduler {
    public TaskScheduler(Executor executor, backends.TransportBackends backendRegistry, tasks.TaskDispatcher workScheduler,
            eventstore.EventStore eventStore, sync.SyncGuard guard) {
        super(executor, backendRegistry, workScheduler, eventStore, guard);
    }
}
