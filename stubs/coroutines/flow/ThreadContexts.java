// Stand-in for kotlinx.coroutines' internal updateThreadContext/restoreThreadContext (internal to the library, so
// Kotlin code outside it cannot name them) under the name the callers import: hands each call on to the library's
// own ThreadContextKt, which is public in its bytecode.
package coroutines.flow;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class ThreadContexts {
    private ThreadContexts() {
    }

    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
