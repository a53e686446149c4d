/*
 * Stand-in for kotlinx.coroutines' scope builders under the short name d0_2: a(context) is
 * CoroutineScope(context), x(scope, context, start, block, mask) is launch with its defaults
 * (the mask's bits 1 and 2 mark context and start as left out). Both hand on to the real library.
 * a gives its scope as a b0_2, the scope type the coroutine bodies cast their receiver to.
 */
package t00;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class d0_2 {

    private d0_2() {
    }

    public static b0_2 a(CoroutineContext context) {
        return b0_2.of(CoroutineScopeKt.CoroutineScope(context));
    }

    public static Job x(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            final Function2<Object, Object, Object> block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        // The block goes to launch as it is: a body that is a real SuspendLambda (the yz.i / xz.i
        // stand-ins) is then started through its own create, which takes the real completion.
        @SuppressWarnings("unchecked")
        Function2<CoroutineScope, Continuation<? super Unit>, Object> body =
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (Function2<?, ?, ?>) block;
        return BuildersKt.launch(scope, context, start, body);
    }

    /** launch for a Kotlin suspend (CoroutineScope) -> Any? body, which Java sees with its own type arguments. */
    @SuppressWarnings("unchecked")
    public static Job x(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            kotlin.Function<?> block, int mask) {
        return x(scope, context, start, (Function2<Object, Object, Object>) (Function2<?, ?, ?>) block, mask);
    }
}
