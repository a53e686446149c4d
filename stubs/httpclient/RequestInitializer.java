// Stand-in for google-http-client's HttpRequestInitializer under the name the app's copy uses: called with each new
// request.
package httpclient;

public interface RequestInitializer {
    void attach(HttpCall call);
}
