/*
 * A merged coroutine block (R6), told apart by kind. Kind 17 is the producer of slidingpanelayout's
 * window layout flow (made q0_2(tracker, activity, null, 17) and run by callbackFlow): it collects
 * the WindowInfoTracker's window layout infos of the activity and sends each one into the producer
 * scope, until the flow's collector is cancelled. The page info form (loader, page, size, info) sets
 * the page's size in the pdf page info loader. The block form runs a block into a deferred or a
 * media3 future's completer. Kind 22 (path, fragment) gives the home page's volume card its sizes.
 * The lifecycle-bound form is not written here.
 */
package androidx.lifecycle;

import android.app.Activity;

import androidx.window.layout.WindowInfoTracker;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class q0_2 implements Function2<Object, Object, Object> {
    public final Object a;
    public final Object b;
    public final int c;
    /** The page of the page info form. */
    public int d;
    private static final int PAGE_INFO = -1;
    private static final int BLOCK = -2;

    public q0_2(Object first, Object second, Object continuation, int kind) {
        this.a = first;
        this.b = second;
        this.c = kind;
    }

    /** The page info form (kind PAGE_INFO): sets page index's size in the page info loader, on the main thread. */
    public q0_2(Object loader, int index, Object size, Object info, Object continuation) {
        this.a = loader;
        this.b = size;
        this.c = PAGE_INFO;
        this.d = index;
    }

    /**
     * The block form (kind BLOCK): runs a block and hands its result on, either (deferred, block)
     * completing a DeferredResult, or (block, completer) setting a media3 future's completer.
     */
    public q0_2(Object first, Object second, Object continuation) {
        this(first, second, continuation, BLOCK);
    }

    /** The form of the home page's volume card (path, fragment, path, continuation, kind 22). */
    public q0_2(Object first, Object second, Object third, Object continuation, int kind) {
        this(first, second, continuation, kind);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        if (c == BLOCK) {
            boolean deferredForm = a instanceof coroutines.DeferredResult;
            Function2<Object, Object, Object> block = (Function2<Object, Object, Object>) (deferredForm ? b : a);
            Object target = deferredForm ? a : b;
            Continuation<Object> outer = (Continuation<Object>) continuation;
            Continuation<Object> done = new Continuation<Object>() {
                @Override
                public kotlin.coroutines.CoroutineContext getContext() {
                    return outer.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    complete(target, result);
                    outer.resumeWith(result);
                }
            };
            Object value = block.invoke(scope, done);
            if (value != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                complete(target, value);
            }
            return value;
        }
        if (c == 22) {
            // The volume card's sizes: {total, available, used} of the path's file system, shown
            // on the main thread by the home page's storage row (BackgroundTask kind 3).
            g00.v_2 sizes = new g00.v_2(0);
            sizes.a = app.core.FileActions.getStorageSpace((String) a);
            Function2<Object, Object, Object> show = (s, done) ->
                    new app.coroutines.BackgroundTask(3, sizes, b, a).run((Continuation<Object>) done);
            return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), show,
                    (Continuation<Object>) continuation);
        }
        if (c == PAGE_INFO) {
            ((pageinfo.PageInfoLoader) a).pageSizes.put(d, (android.graphics.Point) b);
            return kotlin.Unit.INSTANCE;
        }
        ProducerScope<Object> producer = (ProducerScope<Object>) scope;
        FlowCollector<Object> sender = (value, completion) -> producer.send(value, completion);
        return ((WindowInfoTracker) a).windowLayoutInfo((Activity) b)
                .collect((FlowCollector) sender, (Continuation) continuation);
    }

    /** Completes the deferred or sets the completer with a block's result (a failure as its exception). */
    private static void complete(Object target, Object result) {
        Throwable failure = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        if (target instanceof coroutines.DeferredResult) {
            if (failure != null) ((coroutines.DeferredResult) target).completeExceptionally(failure);
            else ((coroutines.DeferredResult) target).complete(result);
        } else if (failure != null) {
            ((u.i) target).setException(failure);
        } else {
            ((u.i) target).set(result);
        }
    }
}
