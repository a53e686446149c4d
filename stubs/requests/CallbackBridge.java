/*
 * Stand-in for Cronet's Java URL request's callback hand-off (not served) under the name the
 * callers use: the request and the caller's served UrlRequest.Callback, reached through callback.
 * A callback that throws fails the request, as Cronet does: the request is cancelled.
 */
package requests;

import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

public final class CallbackBridge {
    public final RequestImpl request;
    public final Callback callback;

    public CallbackBridge(RequestImpl request, UrlRequest.Callback callback) {
        this.request = request;
        this.callback = new Callback(request, callback);
    }

    /** The caller's callback, told of the request's events. */
    public static final class Callback {
        private final RequestImpl request;
        private final UrlRequest.Callback callback;

        Callback(RequestImpl request, UrlRequest.Callback callback) {
            this.request = request;
            this.callback = callback;
        }

        public void onResponseStarted(UrlRequest urlRequest, UrlResponseInfo info) {
            try {
                callback.onResponseStarted(urlRequest, info);
            } catch (Exception e) {
                request.cancel();
            }
        }
    }
}
