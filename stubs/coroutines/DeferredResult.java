/*
 * Stand-in for kotlinx.coroutines' CompletableDeferred under the name the callers use: a value
 * that is completed once and can be awaited. Every call hands on to a real CompletableDeferred
 * with no parent job.
 */
package coroutines;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.selects.SelectClause0;
import kotlinx.coroutines.selects.SelectClause1;

@SuppressWarnings({"deprecation", "unchecked"})
public final class DeferredResult implements CompletableDeferred<Object> {
    private final CompletableDeferred<Object> real = CompletableDeferredKt.CompletableDeferred((Job) null);

    @Override
    public boolean complete(Object value) {
        return real.complete(value);
    }

    @Override
    public boolean completeExceptionally(Throwable exception) {
        return real.completeExceptionally(exception);
    }

    @Override
    public Object await(Continuation<? super Object> continuation) {
        return real.await(continuation);
    }

    @Override
    public SelectClause1<Object> getOnAwait() {
        return real.getOnAwait();
    }

    @Override
    public Object getCompleted() {
        return real.getCompleted();
    }

    @Override
    public Throwable getCompletionExceptionOrNull() {
        return real.getCompletionExceptionOrNull();
    }

    @Override
    public Job getParent() {
        return real.getParent();
    }

    @Override
    public boolean isActive() {
        return real.isActive();
    }

    @Override
    public boolean isCompleted() {
        return real.isCompleted();
    }

    @Override
    public boolean isCancelled() {
        return real.isCancelled();
    }

    @Override
    public CancellationException getCancellationException() {
        return real.getCancellationException();
    }

    @Override
    public boolean start() {
        return real.start();
    }

    @Override
    public void cancel(CancellationException cause) {
        real.cancel(cause);
    }

    @Override
    public Sequence<Job> getChildren() {
        return real.getChildren();
    }

    @Override
    public ChildHandle attachChild(ChildJob child) {
        return real.attachChild(child);
    }

    @Override
    public Object join(Continuation<? super Unit> continuation) {
        return real.join(continuation);
    }

    @Override
    public SelectClause0 getOnJoin() {
        return real.getOnJoin();
    }

    @Override
    public DisposableHandle invokeOnCompletion(Function1<? super Throwable, Unit> handler) {
        return real.invokeOnCompletion(handler);
    }

    @Override
    public DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately,
            Function1<? super Throwable, Unit> handler) {
        return real.invokeOnCompletion(onCancelling, invokeImmediately, handler);
    }

    @Override
    public Job plus(Job other) {
        return real.plus(other);
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return real.getKey();
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return key == getKey() ? (E) this : null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return key == getKey() ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // Unlike the library's plus, which keeps this object as the Job element, this stub adds a
        // non-empty context onto the wrapped deferred. The result then holds that inner
        // CompletableDeferred, or the added context's own Job, rather than this wrapper.
        return context == kotlin.coroutines.EmptyCoroutineContext.INSTANCE ? this : real.plus(context);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
