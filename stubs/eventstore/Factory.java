// Stand-in for datatransport's SynchronizationGuard under the name the event scheduling job uses (the app's
// copy of the transport runtime): the store whose lock the job's critical section runs under. runCritical
// hands the section on to the guard's runCriticalSection.
package eventstore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public interface Factory extends sync.SyncGuard, SynchronizationGuard {
    default Object runCritical(SynchronizationGuard.CriticalSection<?> work) {
        return runCriticalSection(work);
    }
}
