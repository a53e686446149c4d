/*
 * A remote call whose callbacks are delivered through the given executor (for example the main
 * thread) instead of the thread the call finished on.
 */
package app.serial;

import java.util.concurrent.Executor;

public final class ExecutorCall {
    public final Executor callbackExecutor;
    public final RemoteCall delegate;

    public ExecutorCall(Executor callbackExecutor, RemoteCall delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }
}
