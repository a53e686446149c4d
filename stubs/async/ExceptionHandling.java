/*
 * Stands in for kotlinx.coroutines' CoroutineExceptionHandlerKt under the name the callers use:
 * an exception no coroutine caught goes to the real handler of the given context.
 */
package async;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class ExceptionHandling {
    private ExceptionHandling() {
    }

    public static void handleUncaught(Throwable error, Object context) {
        CoroutineContext coroutineContext = context instanceof CoroutineContext
                ? (CoroutineContext) context : EmptyCoroutineContext.INSTANCE;
        CoroutineExceptionHandlerKt.handleCoroutineException(coroutineContext, error);
    }
}
