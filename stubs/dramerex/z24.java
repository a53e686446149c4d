/*
 * Stand-in for a kotlinx.coroutines copyable context element under its short name: the element that
 * a context fold looks for and puts in again as a fresh instance for a child coroutine.
 */
package dramerex;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class z24 extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<z24> KEY = new CoroutineContext.Key<z24>() {
    };

    public z24() {
        super(KEY);
    }
}
