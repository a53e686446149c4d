// Stands in for the callback side of Cronet's Java request (org.chromium.net.impl.JavaUrlRequest's async callback, not served): the request and the app's callback.
package app.dispatch3;

import org.chromium.net.UrlRequest;

public class RequestInfo {
    public final ResponseHandle request;
    public final UrlRequest.Callback callback;

    public RequestInfo(ResponseHandle request, UrlRequest.Callback callback) {
        this.request = request;
        this.callback = callback;
    }
}
