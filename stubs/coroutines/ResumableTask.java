/*
 * Stand-in for kotlinx.coroutines' CancellableContinuation under the name the callers use: a
 * suspended call that is resumed once (resumeWith) or cancelled (cancel, with an optional cause).
 */
package coroutines;

public interface ResumableTask extends kotlin.coroutines.Continuation<Object> {
    boolean cancel(Throwable cause);
}
