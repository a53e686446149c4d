/* Stand-in for Guava's AsyncFunction under the name the callers use: a step applied to an input that hands back its future. */
package concurrent;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncStep extends AsyncFunction<Object, Object> {
    @Override
    ListenableFuture apply(Object input) throws Exception;
}
