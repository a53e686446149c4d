/*
 * Stand-in for androidx.concurrent's CallbackToFutureAdapter.SafeFuture under the name the callers
 * use: the future handed out for a completer, whose delegate holds the result. The completer's
 * future (futures.CompleterFuture, the same future under its other name) is one.
 */
package future;

import com.google.common.util.concurrent.ListenableFuture;

import futures.ResolvableFuture;

public abstract class SafeFuture implements ListenableFuture<Object> {
    public final ResolvableFuture<Object> delegate = new ResolvableFuture<>();
}
