/*
 * Stands in for Cronet's dispatcher of the Java request's callbacks: each callback step runs on
 * the app's executor; a failing step is logged under its name.
 */
package app.misc;

import android.util.Log;

import java.util.concurrent.Executor;

import org.chromium.net.UrlRequest;

public class CallbackDispatcher {
    public final Executor executor;
    public final UrlRequest.Callback callback;
    public final UrlRequest request;

    public CallbackDispatcher(Executor executor, UrlRequest.Callback callback, UrlRequest request) {
        this.executor = executor;
        this.callback = callback;
        this.request = request;
    }

    public void dispatch(Runnable step, String name) {
        this.executor.execute(() -> {
            try {
                step.run();
            } catch (Exception e) {
                Log.e("CallbackDispatcher", "Exception in callback " + name, e);
            }
        });
    }

    /**
     * The last callback of a request; run like the others.
     */
    public void dispatchFinal(Runnable step, String name) {
        dispatch(step, name);
    }
}
