/* Stand-in for Guava's FutureCallback under the name the callers use: told the value or the failure of a future. */
package concurrent;

import com.google.common.util.concurrent.FutureCallback;

public interface ResultCallback extends FutureCallback<Object> {
}
