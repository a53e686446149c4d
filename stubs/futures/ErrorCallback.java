/*
 * Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer under the name the callers
 * use (its fields are not public in the library): tag describes the work, future is the future it
 * completes, resultFuture completes when future is cancelled (its cancellation listeners).
 */
package futures;

import java.util.concurrent.CompletableFuture;

public final class ErrorCallback {
    public Object tag;
    public CompleterFuture future;
    public CompletableFuture<Object> resultFuture;

    public ErrorCallback() {
    }
}
