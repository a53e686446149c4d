// Stand-in for datatransport's SynchronizationGuard.CriticalSection under its short name in another renaming: the
// work run under the store's lock is g(). It is the same type as ah.b (so a class may implement both), whose
// execute() hands on to g().
package hk;

public interface e_2 extends ah.b {
}
