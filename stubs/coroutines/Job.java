/*
 * Stand-in for kotlinx.coroutines' Job under the name the callers use: it is the real Job type
 * (cancel, invokeOnCompletion, ...), found in a context by JobKey. onCompletion is
 * invokeOnCompletion under the name some callers use.
 */
package coroutines;

public interface Job extends kotlinx.coroutines.Job {
    default kotlinx.coroutines.DisposableHandle onCompletion(kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) {
        return invokeOnCompletion(handler);
    }
}
