// Stand-in for datatransport's SynchronizationGuard.CriticalSection under its short name: the work run under the
// store's lock is g(); the real CriticalSection's execute() hands on to it.
package ah;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public interface b extends SynchronizationGuard.CriticalSection<Object> {
    Object g();

    @Override
    default Object execute() {
        return g();
    }
}
