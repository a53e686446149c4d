/*
 * Stand-in for Guava's FutureCallback under the name the callers use: it is the real callback
 * type (onSuccess, onFailure).
 */
package futures;

import com.google.common.util.concurrent.FutureCallback;

public interface ResultCallback<V> extends FutureCallback<V> {
}
