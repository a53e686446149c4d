// Stands in for kotlinx.coroutines' scheduler-backed dispatcher type (the default dispatcher's class) under the name the callers use.
package app.dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class PoolDispatcher extends CoroutineDispatcher {
}
