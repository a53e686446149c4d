/* Stand-in for Guava's AsyncCallable under the name the callers use: starts its work and hands back its future. */
package concurrent;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

public interface Callable2 extends AsyncCallable<Object> {
    @Override
    ListenableFuture call() throws Exception;
}
