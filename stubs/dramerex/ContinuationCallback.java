// Stand-in for the ads SDK's callback that resumes a waiting coroutine (not served) under the name the callers
// use: the first report resumes the continuation (onSuccess normally, onFailure with the error); resumed makes
// later reports do nothing.
package dramerex;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationCallback {
    private final AtomicBoolean resumed;
    private final CancellableContinuation<? super Unit> continuation;

    public ContinuationCallback(AtomicBoolean resumed, CancellableContinuation<? super Unit> continuation) {
        this.resumed = resumed;
        this.continuation = continuation;
    }

    public void onSuccess() {
        if (resumed.compareAndSet(false, true)) {
            continuation.resumeWith(Unit.INSTANCE);
        }
    }

    public void onFailure(Throwable error) {
        if (resumed.compareAndSet(false, true)) {
            continuation.resumeWith(ResultKt.createFailure(error));
        }
    }
}
