// Plain stand-in for the mobile ads SDK's initialization request (ads are not served): whether the WebView user agent is fetched ahead.
package app.dispatch;

public class UserAgentRequest {
    public boolean prefetchUserAgent;
}
