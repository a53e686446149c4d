/*
 * Stand-in for Kotlin's SuspendLambda under the name the editor's preference job and ContinuationTask use: the
 * same stand-in as coroutines.jvm.ContinuationImpl (a real SuspendLambda whose create takes this app's
 * coroutines.context.Continuation), as suspend.SuspendLambda is.
 */
package xz;

import coroutines.context.Continuation;
import coroutines.jvm.ContinuationImpl;

public abstract class SuspendLambda extends ContinuationImpl {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
