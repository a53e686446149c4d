// Stand-in for Kotlin's CoroutineContext under its short name: the real kotlin.coroutines.CoroutineContext
// (get, fold, plus, minusKey); the contexts the callers launch with are of this type.
package vz;

import kotlin.coroutines.CoroutineContext;

public interface h_2 extends CoroutineContext {
}
