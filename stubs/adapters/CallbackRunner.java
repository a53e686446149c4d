/*
 * Stand-in for Retrofit's CompletableFuture call adapter callback under the name the callers use
 * (Retrofit is not served), told apart by kind: with kind 11 it completes the call's future (a)
 * with the call's response, or with its failure.
 */
package adapters;

import calls.Call;
import calls.CallFuture;
import calls.Callback;

public final class CallbackRunner implements Callback {
    public final int kind;
    public final CallFuture a;

    public CallbackRunner(int kind, CallFuture future) {
        this.kind = kind;
        this.a = future;
    }

    @Override
    public void onResponse(Call call, Object response) {
        this.a.complete(response);
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        this.a.completeExceptionally(error);
    }
}
