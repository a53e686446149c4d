/*
 * Stand-in for kotlinx.coroutines' CoroutineStart under the name the callers use: how a coroutine
 * starts. The builders hand it on as the real CoroutineStart of the same name.
 */
package coroutines;

public enum CoroutineStart {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED;

    /** The real CoroutineStart of the same name. */
    public kotlinx.coroutines.CoroutineStart toReal() {
        return kotlinx.coroutines.CoroutineStart.valueOf(name());
    }
}
