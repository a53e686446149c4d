/*
 * Stand-in for lifecycle's Lifecycle.State under the short name o_2: the same states, in the same
 * order; z_2 gives its current state as one of these.
 */
package androidx.lifecycle;

public enum o_2 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
