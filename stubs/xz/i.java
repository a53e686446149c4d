/*
 * Stand-in for Kotlin's SuspendLambda under its short name: the real SuspendLambda of the given arity, as the
 * stand-in coroutines.jvm.ContinuationImpl is (the real coroutine builders start a body through create and resume
 * it through invokeSuspend). Most bodies make their copies through create(value, vz.c_2); a few, written against
 * the other renaming, through create(value, coroutines.context.Continuation). Each create hands on to the other
 * unless a body overrides it, a completion of the other kind being seen as a vz.c_2.
 */
package xz;

import coroutines.context.Continuation;
import coroutines.jvm.ContinuationImpl;
import kotlin.coroutines.CoroutineContext;

public abstract class i extends ContinuationImpl implements vz.c_2 {
    public i(int arity, Continuation completion) {
        super(arity, completion);
    }

    public vz.c_2 create(Object value, vz.c_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Continuation create(Object value, final Continuation completion) {
        vz.c_2 own = completion instanceof vz.c_2 ? (vz.c_2) completion : new vz.c_2() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        };
        return create(value, own);
    }
}
