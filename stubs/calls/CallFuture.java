// Stand-in for Retrofit's CompletableFuture call adapter future (CallCancelCompletableFuture;
// Retrofit is not served) under the name the callers use: a CompletableFuture of a call's result
// whose cancellation, when it may interrupt, cancels the call.
package calls;

import java.util.concurrent.CompletableFuture;

public final class CallFuture extends CompletableFuture<Object> {
    private final Call call;

    public CallFuture(Call call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
