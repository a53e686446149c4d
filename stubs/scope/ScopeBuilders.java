/*
 * Stand-in for kotlinx.coroutines' scope builders under the name the callers use: createScope is
 * CoroutineScope(context), launch is launch (a null context or start takes the default; the int is
 * the default mask). Each hands on to the real call.
 */
package scope;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ScopeBuilders {
    private ScopeBuilders() {}

    public static kotlinx.coroutines.CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    @SuppressWarnings("unchecked")
    public static Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context,
                             CoroutineStart start, Object block, int defaults) {
        return BuildersKt.launch(scope,
                context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT,
                (Function2) block);
    }
}
