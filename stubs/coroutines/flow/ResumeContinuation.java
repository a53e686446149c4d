// Stand-in for kotlinx.coroutines' internal StackFrameContinuation (flow/internal, not public API) under the name the
// callers use: the caller's continuation run under another coroutine context; resuming it resumes the caller.
package coroutines.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ResumeContinuation<T> implements Continuation<T> {
    private final Continuation<T> uCont;
    private final CoroutineContext context;

    public ResumeContinuation(Continuation<T> uCont, CoroutineContext context) {
        this.uCont = uCont;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        uCont.resumeWith(result);
    }
}
