/*
 * Stand-in for Guava's AsyncFunction under the name the callers use: it is the real type (apply
 * gives a ListenableFuture).
 */
package futures;

import com.google.common.util.concurrent.AsyncFunction;

public interface AsyncTransform extends AsyncFunction<Object, Object> {
}
