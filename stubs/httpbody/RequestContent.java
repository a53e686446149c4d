// Stand-in for OkHttp's RequestBody as the app's copy names it (a request builder's o(method, body) takes it): the
// body of a request, its media type and its bytes.
package httpbody;

public abstract class RequestContent {
    public abstract String contentType();

    public abstract byte[] bytes();
}
