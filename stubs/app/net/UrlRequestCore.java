/*
 * Stands in for Cronet's Java URL request as its upload and redirect steps see it: the callback
 * dispatcher, the redirect waiting to be followed, and post, which runs a request step on the
 * request's executor; a failing step is logged under its name.
 */
package app.net;

import android.util.Log;

import java.util.concurrent.Executor;

public class UrlRequestCore {
    public CallbackDispatcher dispatcher;
    public String pendingRedirectUrl;
    public Executor executor;

    public void post(Runnable step, String name) {
        this.executor.execute(() -> {
            try {
                step.run();
            } catch (Exception e) {
                Log.e("UrlRequestCore", "Exception in request step " + name, e);
            }
        });
    }
}
