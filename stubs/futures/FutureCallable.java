/*
 * Stand-in for Guava's AsyncCallable under the name the callers use: it is the real type (call
 * gives a ListenableFuture).
 */
package futures;

import com.google.common.util.concurrent.AsyncCallable;

public interface FutureCallable extends AsyncCallable<Object> {
}
