/*
 * Stand-in for kotlinx.coroutines' builders and scope helpers under the short name d0_2: a makes
 * a scope for a context (CoroutineScope()), b a job (Job()), x launches a block (launch; a null
 * context or start takes the default, the int is the default mask; the job comes back as v1_2), k
 * is ensureActive, r handleCoroutineException and g cancels a job (cancel()). Each hands on to the
 * real kotlinx.coroutines call.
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

    public static kotlinx.coroutines.CompletableJob b() {
        return kotlinx.coroutines.JobKt.Job(null);
    }

    @SuppressWarnings("unchecked")
    public static v1_2 x(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                        Object block, int defaults) {
        return new LaunchedJob(BuildersKt.launch(scope,
                context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT,
                (Function2) block));
    }

    /** The launched job as v1_2 (the app's name for Job): every call goes to the real job. */
    @SuppressWarnings({"deprecation", "rawtypes", "unchecked"})
    static final class LaunchedJob implements v1_2 {
        final Job job;

        LaunchedJob(Job job) {
            this.job = job;
        }

        @Override public Job getParent() { return job.getParent(); }
        @Override public boolean isActive() { return job.isActive(); }
        @Override public boolean isCompleted() { return job.isCompleted(); }
        @Override public boolean isCancelled() { return job.isCancelled(); }
        @Override public java.util.concurrent.CancellationException getCancellationException() { return job.getCancellationException(); }
        @Override public boolean start() { return job.start(); }
        @Override public void cancel(java.util.concurrent.CancellationException cause) { job.cancel(cause); }
        @Override public kotlin.sequences.Sequence<Job> getChildren() { return job.getChildren(); }
        @Override public kotlinx.coroutines.ChildHandle attachChild(kotlinx.coroutines.ChildJob child) { return job.attachChild(child); }
        @Override public Object join(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) { return job.join(continuation); }
        @Override public kotlinx.coroutines.selects.SelectClause0 getOnJoin() { return job.getOnJoin(); }
        @Override public kotlinx.coroutines.DisposableHandle invokeOnCompletion(kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) { return job.invokeOnCompletion(handler); }
        @Override public kotlinx.coroutines.DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) { return job.invokeOnCompletion(onCancelling, invokeImmediately, handler); }
        @Override public Job plus(Job other) { return job.plus(other); }
        @Override public CoroutineContext.Key<?> getKey() { return job.getKey(); }
        @Override public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) { return job.get(key); }
        @Override public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) { return job.fold(initial, operation); }
        @Override public CoroutineContext minusKey(CoroutineContext.Key<?> key) { return job.minusKey(key); }
        @Override public CoroutineContext plus(CoroutineContext context) { return job.plus(context); }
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
