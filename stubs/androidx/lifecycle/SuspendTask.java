/* Plain stand-in for a merged coroutine body under the name SuspendTask, launched with its captured values and a kind: SuspendTask(toolbarView, longRef, null, 18) and SuspendTask(pathRef, itemRef, fragment, null, 21). No caller shows the body's work, so it holds what it is given and completes at once. */
package androidx.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuspendTask implements Function2<Object, Object, Object> {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public SuspendTask(Object first, Object second, Object continuation, int kind) {
        this(first, second, null, continuation, kind);
    }

    public SuspendTask(Object first, Object second, Object third, Object continuation, int kind) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
