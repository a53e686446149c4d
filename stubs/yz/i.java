/*
 * Stand-in for Kotlin's SuspendLambda under its short name (another renaming than xz.i): the real kotlin.coroutines.jvm.internal.SuspendLambda
 * (arity, completion), whose bodies make their copies through create(value, wz.c_2) and are continuations of
 * that type themselves. The library's own create (used when a body is launched) hands on to it.
 */
package yz;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i extends SuspendLambda implements wz.c_2 {
    public i(int arity, wz.c_2 completion) {
        super(arity, completion);
    }

    public abstract wz.c_2 create(Object value, wz.c_2 completion);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        final Continuation<Object> real = (Continuation<Object>) completion;
        wz.c_2 continuation = real instanceof wz.c_2 ? (wz.c_2) real : new wz.c_2() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
        return (Continuation<Unit>) (Continuation<?>) create(value, continuation);
    }
}
