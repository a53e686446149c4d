/*
 * Stand-in for lifecycle's Lifecycle under the short name p_2: a adds an observer (addObserver),
 * b removes it (removeObserver). z_2, the registry, is one.
 */
package androidx.lifecycle;

public interface p_2 {
    void a(v_2 observer);

    void b(v_2 observer);
}
