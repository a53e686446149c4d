/*
 * Stand-in for kotlinx.coroutines' CancellableContinuation under its short name m_2: resumed with
 * a result, and C hands a handle that is disposed when the continuation is cancelled (as
 * disposeOnCancellation does).
 */
package s00;

public interface m_2 extends kotlinx.coroutines.CancellableContinuation<Object> {
    void C(z0_2 handle);

    // Whether the continuation is still active (isActive).
    default boolean w() {
        return isActive();
    }
}
