/*
 * Stand-in for Kotlin's SuspendLambda (a suspend block's continuation, kotlin.coroutines.jvm.internal)
 * under the name the callers use: it is the real SuspendLambda of the given arity, so the real
 * coroutine builders start it through create and resume it through invokeSuspend. The callers'
 * create takes and gives this package's Continuation; the real create hands on to it, with a real
 * completion seen as such a Continuation and a real receiver scope as a coroutines.CoroutineScope.
 */
package coroutines.jvm;

import coroutines.context.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class ContinuationImpl extends SuspendLambda implements Continuation {
    public ContinuationImpl(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Object value, Continuation completion);

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> completion) {
        if (value instanceof kotlinx.coroutines.CoroutineScope && !(value instanceof coroutines.CoroutineScope)) {
            value = new coroutines.CoroutineScope.Of(((kotlinx.coroutines.CoroutineScope) value).getCoroutineContext());
        }
        Continuation own = completion instanceof Continuation
                ? (Continuation) completion : new Completion((kotlin.coroutines.Continuation<Object>) completion);
        return create(value, own);
    }

    /** A real completion seen as this package's Continuation; both calls hand on to it. */
    static final class Completion implements Continuation {
        private final kotlin.coroutines.Continuation<Object> real;

        Completion(kotlin.coroutines.Continuation<Object> real) {
            this.real = real;
        }

        @Override
        public CoroutineContext getContext() {
            return real.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            real.resumeWith(result);
        }
    }
}
