/*
 * Stand-in for Kotlin's ContinuationInterceptor under the name the callers use: it is the real
 * interceptor type (the dispatcher element of a context).
 */
package coroutines.context;

public interface ContinuationInterceptor extends kotlin.coroutines.ContinuationInterceptor, CoroutineElement {
}
