/*
 * Stand-in for Kotlin's base continuation of a started coroutine under the name the callers use:
 * it wraps the completion and hands the coroutine's result on to it.
 */
package continuations;

import coroutines.context.Continuation;

public abstract class WrappedContinuation implements Continuation {
    public final Continuation completion;

    protected WrappedContinuation(Continuation completion) {
        this.completion = completion;
    }

    @Override
    public void resumeWith(Object result) {
        completion.resumeWith(result);
    }
}
