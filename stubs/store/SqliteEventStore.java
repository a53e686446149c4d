// Stand-in for datatransport's SQLiteEventStore under the name the callers use (the app's copy of the transport
// runtime): the event store that is also the guard its work runs under. runGuarded hands a critical section on to
// the guard's runCriticalSection; runInTransaction runs one step on the store's database in a transaction.
package store;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public interface SqliteEventStore extends transport.EventStore, TaskStore, sync.SyncGuard, SynchronizationGuard {
    Object runInTransaction(StoreFunction function);

    default Object runGuarded(SynchronizationGuard.CriticalSection<?> work) {
        return runCriticalSection(work);
    }
}
