/*
 * Helpers for running coroutine continuations. intercept replaces a continuation with its
 * intercepted form when it supports that, and startCoroutine wraps the caller's completion before
 * it runs a two-argument block with it.
 */
package app.support5;

import continuations.InterceptableContinuation;
import continuations.WrappedContinuation;
import coroutines.context.Continuation;
import kotlin.coroutines.CoroutineContext;
import context.EmptyContext;
import functions.Function2;
import runtime.Intrinsics;
import runtime.TypeIntrinsics;
import wrappers.ContextContinuation;
import wrappers.EmptyContextContinuation;

public abstract class ContinuationUtil {
    /**
     * Continuations that are not InterceptableContinuation come back unchanged, so for them the
     * call does nothing.
     */
    public static Continuation intercept(Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        InterceptableContinuation interceptable;
        if (continuation instanceof InterceptableContinuation) {
            interceptable = (InterceptableContinuation) continuation;
        } else {
            interceptable = null;
        }
        return interceptable != null ? interceptable.intercepted() : continuation;
    }

    public static Object startCoroutine(Function2 block, Object receiver, Continuation completion) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        CoroutineContext context = completion.getContext();
        // An empty context gets EmptyContextContinuation; any other context is handed to
        // ContextContinuation together with the completion, so the block sees the wrapper and not
        // completion itself.
        WrappedContinuation wrapped = context == EmptyContext.INSTANCE ? new EmptyContextContinuation(completion) : new ContextContinuation(completion, context);
        // Fails before invoking when block does not take exactly two arguments.
        TypeIntrinsics.checkFunctionArity(2, block);
        // Whatever the block returns is passed straight back to the caller.
        return block.invoke(receiver, wrapped);
    }
}
