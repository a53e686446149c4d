/*
 * OkHttp's Request under the name the WebDAV folder view model uses (the app's renamed OkHttp
 * copy): built from the app's request builder androidx.lifecycle.f1_2 as HttpRequest is, and
 * sent as the same real okhttp3.Request.
 */
package http;

import androidx.lifecycle.f1_2;

public final class Request {
    public final HttpRequest request;
    public final okhttp3.Request real;

    public Request(f1_2 builder) {
        this.request = new HttpRequest(builder);
        this.real = request.real;
    }
}
