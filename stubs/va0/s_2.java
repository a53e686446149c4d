/*
 * Stand-in for Retrofit's suspendAndThrow continuation (KotlinExtensions, not served) under the
 * short name of the app's Retrofit copy: the caller's continuation, suspended so that a call's
 * failure is thrown only after a dispatch; when it is resumed with the failure, the failure is
 * thrown into the caller.
 */
package va0;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class s_2 extends ContinuationImpl {
    public Object result;
    public int label;

    public s_2(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
