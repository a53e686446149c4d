/*
 * Stand-in for kotlinx.coroutines' builders and scope helpers under the short name d0_2: a makes
 * a scope for a context (CoroutineScope()), b a job (Job()), x launches a block (launch; a null
 * context or start takes the default, the int is the default mask), k is ensureActive, r
 * handleCoroutineException and g cancels a job (cancel()). Each hands on to the real kotlinx.coroutines call.
 */
package s00;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class d0_2 {
    private d0_2() {}

    public static b0_2 a(CoroutineContext context) {
        final kotlinx.coroutines.CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        return scope::getCoroutineContext;
    }

    public static h1_2 b() {
        return new h1_2();
    }

    @SuppressWarnings("unchecked")
    public static Job x(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, c0_2 start,
                        Object block, int defaults) {
        return BuildersKt.launch(scope,
                context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? CoroutineStart.valueOf(start.name()) : CoroutineStart.DEFAULT,
                (Function2) block);
    }

    public static void g(Job job) {
        job.cancel(null);
    }

    // runBlocking: runs the block on this thread until it gives its result.
    @SuppressWarnings("unchecked")
    public static Object h(kotlin.jvm.functions.Function2 block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
    }

    public static void k(kotlinx.coroutines.CoroutineScope scope) {
        CoroutineScopeKt.ensureActive(scope);
    }

    public static void r(Throwable exception, CoroutineContext context) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
