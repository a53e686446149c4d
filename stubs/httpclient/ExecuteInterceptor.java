// Stand-in for google-http-client's HttpExecuteInterceptor under the name the app's copy uses: called with a request
// before it runs.
package httpclient;

public interface ExecuteInterceptor {
    void prepareRequestMethod(HttpCall call);
}
