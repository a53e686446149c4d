/*
 * Stands in for Retrofit's executor callback call: a call whose callbacks run on callbackExecutor.
 */
package app.net;

import java.util.concurrent.Executor;

public class ExecutorCall {
    public final Executor callbackExecutor;

    public ExecutorCall(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
}
