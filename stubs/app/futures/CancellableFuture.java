/* Stand-in for a future type of Guava's (a future that can be cancelled and asked whether it is done) under the name the callers use: java.util.concurrent.Future itself. */
package app.futures;

import java.util.concurrent.Future;

public interface CancellableFuture extends Future<Object> {
}
