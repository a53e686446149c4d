// Stand-in for androidx.webkit's WebViewFeature under the name the callers use: isSupported(feature) tells
// whether the WebView on the device supports the named feature, handed on to WebViewFeature.isFeatureSupported.
package webfeature;

import androidx.webkit.WebViewFeature;

public final class FeatureSupport {
    private FeatureSupport() {
    }

    public static boolean isSupported(String feature) {
        return WebViewFeature.isFeatureSupported(feature);
    }
}
