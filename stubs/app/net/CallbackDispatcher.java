/*
 * Stands in for Cronet's dispatcher of a URL request's callbacks: each step runs on the request's
 * callback executor, and a failing step is logged under its name.
 */
package app.net;

import android.util.Log;

import java.util.concurrent.Executor;

public class CallbackDispatcher {
    public final Executor executor;

    public CallbackDispatcher(Executor executor) {
        this.executor = executor;
    }

    public void dispatch(Object step, String name) {
        if (!(step instanceof Runnable)) {
            throw new IllegalArgumentException(name + ": not a runnable step");
        }
        this.executor.execute(() -> {
            try {
                ((Runnable) step).run();
            } catch (Exception e) {
                Log.e("CallbackDispatcher", "Exception in callback " + name, e);
            }
        });
    }
}
