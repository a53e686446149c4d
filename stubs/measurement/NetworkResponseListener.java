/* Stand-in for the measurement SDK's network response callback (not served) under the name the callers use: told the status code, the failure if any, and the body of a request. */
package measurement;

public interface NetworkResponseListener {
    void onDeepLinkResponse(int code, Throwable throwable, byte[] bytes);
}
