/*
 * Stand-in for kotlinx.coroutines' launch and CoroutineScope(context) builders under the name the
 * callers use: hands on to the real coroutines library (through BuildersKt).
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class Launcher {
    private Launcher() {
    }

    /** The scope over the given context. */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return BuildersKt.scopeOf(context);
    }

    /** Starts block in scope; the int says which arguments were left to their defaults. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context,
            CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context, start, block, defaults);
    }
}
