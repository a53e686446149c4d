// Stand-in for google-http-client's NetHttpTransport under the name the app's copy uses (its method list is private
// in the served class): the HTTP methods it supports, sorted for binary search.
package httptransport;

public class DefaultTransport {
    public static final String[] supportedMethods = {"DELETE", "GET", "HEAD", "OPTIONS", "POST", "PUT", "TRACE"};
}
