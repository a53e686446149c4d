// Stand-in for androidx.webkit's internal WebViewFeatureInternal under the name the callers use: the message
// listener feature, and the error thrown when a feature is missing; both from the served library.
package webprovider;

import androidx.webkit.internal.WebViewFeatureInternal;

public final class WebFeatures {
    public static final WebApiFeature webMessageListener = new WebApiFeature(WebViewFeatureInternal.WEB_MESSAGE_LISTENER);

    private WebFeatures() {
    }

    public static UnsupportedOperationException unsupportedError() {
        return WebViewFeatureInternal.getUnsupportedOperationException();
    }
}
