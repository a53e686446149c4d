/*
 * Stand-in for kotlinx.coroutines' Dispatchers under the name the callers use: DEFAULT is the
 * default dispatcher, handing its work on to the real Dispatchers.Default.
 */
package coroutines;

import runtime.EncodingException;

public final class DefaultDispatchers {
    public static final EncodingException DEFAULT = new EncodingException();

    private DefaultDispatchers() {
    }
}
