/*
 * Stand-in for Kotlin's RestrictedContinuationImpl under the name the callers use: the wrapper of
 * a completion whose context is empty; its context is the empty context.
 */
package wrappers;

import continuations.WrappedContinuation;
import coroutines.context.Continuation;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContextContinuation extends WrappedContinuation {
    public EmptyContextContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
