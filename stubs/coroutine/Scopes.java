/*
 * Stand-in for kotlinx.coroutines' launch and CoroutineScope(context) builders under the name the
 * callers use: hands on to the real coroutines library (through coroutines.BuildersKt).
 */
package coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class Scopes {
    private Scopes() {
    }

    /** The scope over the given context. */
    public static kotlinx.coroutines.CoroutineScope scopeOf(CoroutineContext context) {
        return coroutines.BuildersKt.scopeOf(context);
    }

    /** Starts block in scope; the int says which arguments were left to their defaults. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context,
            coroutines.CoroutineStart start, Function2 block, int defaults) {
        return coroutines.BuildersKt.launch(scope, context, start, block, defaults);
    }
}
