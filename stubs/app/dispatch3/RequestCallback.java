// Stands in for the async callback of Cronet's Java request (org.chromium.net.impl.JavaUrlRequest's callback wrapper, not
// served) under the name the request port uses: the app's Cronet callback and the executor it is called on.
package app.dispatch3;

import java.util.concurrent.Executor;

import org.chromium.net.UrlRequest;

public class RequestCallback {
    public final UrlRequest.Callback callback;
    public final Executor executor;

    public RequestCallback(UrlRequest.Callback callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
