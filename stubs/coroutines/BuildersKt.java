/*
 * Stand-in for kotlinx.coroutines' coroutine builders (launch, runBlocking, the scope over a
 * context, a job's completion handler) under the name the callers use: each hands on to the real
 * coroutines library. A null context or start takes the builder's default.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DisposableHandle;

public final class BuildersKt {
    private BuildersKt() {
    }

    /** The scope over the given context. */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return new CoroutineScope.Of(withJob(context));
    }

    /** The scope over the given context. */
    public static CoroutineScope createScope(CoroutineContext context) {
        return scopeOf(context);
    }

    /** Starts block in scope; the int says which arguments were left to their defaults. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context,
            CoroutineStart start, Function2 block, int defaults) {
        return kotlinx.coroutines.BuildersKt.launch(scope,
                context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start.toReal() : kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /** Starts block in scope with the given context and start. */
    public static kotlinx.coroutines.Job start(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context,
            CoroutineStart start, Function2 block) {
        return launch(scope, context, start, block, 0);
    }

    /** Runs block on the calling thread until it completes and gives its result. */
    public static Object runBlocking(CoroutineContext context, Function2 block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
    }

    /** Registers handler for the completion (or, with onCancelling, the cancelling) of job. */
    public static DisposableHandle invokeOnCompletion(kotlinx.coroutines.Job job, boolean onCancelling, Function1 handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    // Like kotlinx's CoroutineScope(context): a context without a Job gets one.
    private static CoroutineContext withJob(CoroutineContext context) {
        if (context.get(kotlinx.coroutines.Job.Key) != null) {
            return context;
        }
        return context.plus(kotlinx.coroutines.JobKt.Job(null));
    }
}
