/*
 * Stand-in for Kotlin's ContinuationImpl under the name the callers use: the wrapper of a
 * completion with the context it runs in.
 */
package wrappers;

import continuations.WrappedContinuation;
import coroutines.context.Continuation;

import kotlin.coroutines.CoroutineContext;

public final class ContextContinuation extends WrappedContinuation {
    public final CoroutineContext context;

    public ContextContinuation(Continuation completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }
}
