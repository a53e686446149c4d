// Stand-in for datatransport's SynchronizationGuard.CriticalSection under the name the callers use: the work that runs
// while the store's lock is held; call does it and gives its result.
package sync;

public interface GuardedWork {
    Object call();
}
