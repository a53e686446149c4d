/*
 * A merged coroutine block (R6), told apart by kind. Kind 17 is the producer of slidingpanelayout's
 * window layout flow (made q0_2(tracker, activity, null, 17) and run by callbackFlow): it collects
 * the WindowInfoTracker's window layout infos of the activity and sends each one into the producer
 * scope, until the flow's collector is cancelled. The page info form (loader, page, size, info) sets
 * the page's size in the pdf page info loader. The other forms its callers make (lifecycle-bound and
 * media3 future blocks) are not written here.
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

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        if (c == PAGE_INFO) {
            ((pageinfo.PageInfoLoader) a).pageSizes.put(d, (android.graphics.Point) b);
            return kotlin.Unit.INSTANCE;
        }
        ProducerScope<Object> producer = (ProducerScope<Object>) scope;
        FlowCollector<Object> sender = (value, completion) -> producer.send(value, completion);
        return ((WindowInfoTracker) a).windowLayoutInfo((Activity) b)
                .collect((FlowCollector) sender, (Continuation) continuation);
    }
}
