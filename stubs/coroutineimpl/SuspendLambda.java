/*
 * Stand-in for Kotlin's SuspendLambda under the name the callers use: the same stand-in as
 * coroutines.jvm.ContinuationImpl (a real SuspendLambda whose create takes this app's
 * coroutines.context.Continuation).
 */
package coroutineimpl;

import coroutines.context.Continuation;
import coroutines.jvm.ContinuationImpl;

public abstract class SuspendLambda extends ContinuationImpl {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
