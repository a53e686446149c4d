/*
 * Stand-in for kotlinx.coroutines' CancellableContinuation under the name the callers use: a
 * suspended call that is resumed once (resumeWith), while it is still active (isActive).
 */
package coroutine;

public interface ResumableContinuation extends kotlin.coroutines.Continuation<Object> {
    boolean isActive();
}
