// Stand-in for Cronet's Java request callback executor (the engine's implementation is not served): runs a callback
// task, named for logs, on the request's callback executor. request() and callback() are the request it calls back
// for and the app's callback, which a callback task (core.CallbackTask) calls.
package httpengine;

import org.chromium.net.UrlRequest;

public interface CallbackInvoker {
    void invoke(Runnable task, String name);

    UrlRequest request();

    UrlRequest.Callback callback();
}
