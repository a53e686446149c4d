// Stand-in for androidx.webkit's internal feature flag of asynchronous WebView start-up under the name the
// callers use (the app's webkit copy): STATE.isReady() tells whether the installed WebView can start up ahead
// of use, handing on to the served library's ASYNC_WEBVIEW_STARTUP feature.
package webview;

import androidx.webkit.internal.WebViewFeatureInternal;

public final class WebViewSupport {
    public static final WebViewSupport STATE = new WebViewSupport();

    private WebViewSupport() {
    }

    public boolean isReady() {
        return WebViewFeatureInternal.ASYNC_WEBVIEW_STARTUP.isSupportedByWebView();
    }
}
