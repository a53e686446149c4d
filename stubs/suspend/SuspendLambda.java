/*
 * Stand-in for Kotlin's SuspendLambda under the name StartupCoroutine uses: the same stand-in as
 * coroutines.jvm.ContinuationImpl (a real SuspendLambda whose create takes this app's
 * coroutines.context.Continuation).
 */
package suspend;

import coroutines.context.Continuation;
import coroutines.jvm.ContinuationImpl;

public abstract class SuspendLambda extends ContinuationImpl {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
