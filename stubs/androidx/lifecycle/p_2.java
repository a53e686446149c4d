/*
 * Stand-in for lifecycle's Lifecycle under the short name p_2: a adds an observer (addObserver),
 * b removes it (removeObserver). z_2, the registry, is one.
 */
package androidx.lifecycle;

public interface p_2 {
    void a(LifecycleObserver observer);

    void b(LifecycleObserver observer);
}
