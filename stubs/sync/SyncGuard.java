// Stand-in for datatransport's SynchronizationGuard under the name the callers use: the store that runs work under its
// lock. The callers reach the work methods through the implementing classes, so the type carries no members of its own.
package sync;

public interface SyncGuard {
}
