// Stand-in for androidx.concurrent's CallbackToFutureAdapter.getFuture under the name the callers use: a
// ListenableFuture that the given resolver (a CallbackToFutureAdapter.Resolver) completes.
package app.support5;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureFactory {
    private FutureFactory() {
    }

    @SuppressWarnings("unchecked")
    public static <T> ListenableFuture<T> create(Object resolver) {
        return CallbackToFutureAdapter.getFuture((CallbackToFutureAdapter.Resolver<T>) resolver);
    }
}
