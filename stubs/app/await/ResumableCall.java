// Stand-in for kotlinx.coroutines' CancellableContinuation under the name the callers use: a suspended call that
// is resumed once, while it is still active.
package app.await;

public interface ResumableCall {
    boolean isActive();

    void resumeWith(Object result);
}
