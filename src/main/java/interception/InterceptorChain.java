/*
 * The chain an interceptor of the HTTP client is handed (OkHttp's Interceptor.Chain in the
 * client's renamed form): request is the request so far, and proceed sends a request on to the
 * rest of the chain and returns its response.
 */
package interception;

import http.HttpRequest;
import http.HttpResponse;

public abstract class InterceptorChain {
    public final HttpRequest request;

    protected InterceptorChain(HttpRequest request) {
        this.request = request;
    }

    public abstract HttpResponse proceed(HttpRequest request);
}
