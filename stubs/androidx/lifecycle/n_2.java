/*
 * Stand-in for lifecycle's Lifecycle.Event under the short name n_2, with the events its callers
 * send (ON_PAUSE, ON_STOP, and the others of Lifecycle.Event that l_2 gives); z_2 hands each on to the real Lifecycle.Event of the same name.
 */
package androidx.lifecycle;

public enum n_2 {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
