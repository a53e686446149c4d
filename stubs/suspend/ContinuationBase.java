/*
 * Stand-in for Kotlin's ContinuationImpl (a suspend function's state machine continuation,
 * kotlin.coroutines.jvm.internal) under the name the callers use: the real ContinuationImpl,
 * made with the caller's completion; each subclass resumes through invokeSuspend.
 */
package suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation<Object> completion) {
        super(completion);
    }
}
