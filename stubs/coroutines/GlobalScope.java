/*
 * Stand-in for kotlinx.coroutines' GlobalScope under the name the callers use: the scope with the
 * real GlobalScope's (empty) context, bound to no job.
 */
package coroutines;

public final class GlobalScope implements CoroutineScope {
    public static final GlobalScope INSTANCE = new GlobalScope();

    private final CoroutineScope scope = new CoroutineScope.Of(kotlinx.coroutines.GlobalScope.INSTANCE.getCoroutineContext());

    private GlobalScope() {
    }

    @Override
    public coroutines.context.CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
