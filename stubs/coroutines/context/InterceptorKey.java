/*
 * Stand-in for Kotlin's ContinuationInterceptor.Key under the name the callers use: the key of the
 * interceptor element of a context.
 */
package coroutines.context;

public final class InterceptorKey implements ElementKey<CoroutineElement> {
    public static final InterceptorKey INSTANCE = new InterceptorKey();

    private InterceptorKey() {
    }
}
