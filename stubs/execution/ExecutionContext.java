// Stand-in for Kotlin's CoroutineContext under the name the callers use: the real context type (get, fold, plus,
// minusKey); the contexts the work runs are launched with are of this type.
package execution;

import kotlin.coroutines.CoroutineContext;

public interface ExecutionContext extends CoroutineContext {
}
