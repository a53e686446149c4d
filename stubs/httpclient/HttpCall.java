// Stand-in for google-http-client's HttpRequest under the name the app's copy uses, as its interceptors read and
// change it: method, URL, transport, headers (the served HttpHeaders), body and interceptor.
package httpclient;

import com.google.api.client.http.HttpHeaders;

public class HttpCall {
    public String requestMethod;
    public RequestUrl url;
    public Object transport;
    public final HttpHeaders headers = new HttpHeaders();
    public Object content;
    public ExecuteInterceptor interceptor;

    public HttpCall(Object transport, String requestMethod, RequestUrl url) {
        this.transport = transport;
        this.requestMethod = requestMethod;
        this.url = url;
    }

    public HttpCall setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
        return this;
    }
}
