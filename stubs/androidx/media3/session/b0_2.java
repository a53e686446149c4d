/*
 * Stands in for one of media3 session's small lambdas under the short name b0_2, told apart by
 * kind: kind 6 is the executor that posts each task to the session service's main handler
 * (mainHandler::post); the callers build no other kind.
 */
package androidx.media3.session;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class b0_2 implements Executor {
    public final int kind;
    public final Object target;

    public b0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void execute(Runnable command) {
        ((Handler) target).post(command);
    }
}
