/*
 * Stand-in for kotlinx.coroutines' CancellableContinuation under the name the callers use: a
 * suspended call that is resumed once (resumeWith, the real Continuation's), while it is still
 * active (isActive).
 */
package coroutines;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
    boolean isActive();
}
