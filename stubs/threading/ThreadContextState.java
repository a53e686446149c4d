/*
 * Stands in for kotlinx.coroutines' ThreadState (internal to the library, so not reachable from
 * the served jar) under the name the callers use: while a coroutine's thread context is updated,
 * it holds the context, the value each ThreadContextElement returned and the element itself, at
 * the same index, and index is the next free slot.
 */
package threading;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class ThreadContextState {
    public final CoroutineContext context;
    public final Object[] values;
    public final ThreadContextElement[] elements;
    public int index;

    public ThreadContextState(CoroutineContext context, int size) {
        this.context = context;
        this.values = new Object[size];
        this.elements = new ThreadContextElement[size];
    }
}
