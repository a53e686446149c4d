// Stand-in for androidx.webkit's internal WebViewFeatureInternal under another name the callers use: the message
// listener feature and the missing-feature error, from the served library.
package webcompat;

import androidx.webkit.internal.WebViewFeatureInternal;

public final class FeatureRegistry {
    public static final Feature messageListener = new Feature(WebViewFeatureInternal.WEB_MESSAGE_LISTENER);

    private FeatureRegistry() {
    }

    public static UnsupportedOperationException unsupported() {
        return WebViewFeatureInternal.getUnsupportedOperationException();
    }
}
