/*
 * A merged coroutine block (R6), told apart by kind. Kind 17 is the producer of slidingpanelayout's
 * window layout flow (made q0_2(tracker, activity, null, 17) and run by callbackFlow): it collects
 * the WindowInfoTracker's window layout infos of the activity and sends each one into the producer
 * scope, until the flow's collector is cancelled. The other forms its callers make (page loading,
 * lifecycle-bound and media3 future blocks) are not written here.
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

    public q0_2(Object first, Object second, Object continuation, int kind) {
        this.a = first;
        this.b = second;
        this.c = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        ProducerScope<Object> producer = (ProducerScope<Object>) scope;
        FlowCollector<Object> sender = (value, completion) -> producer.send(value, completion);
        return ((WindowInfoTracker) a).windowLayoutInfo((Activity) b)
                .collect((FlowCollector) sender, (Continuation) continuation);
    }
}
