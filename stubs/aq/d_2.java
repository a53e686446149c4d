// Stand-in for androidx.webkit's WebViewFeature under the short name d_2: a(feature) is isFeatureSupported, handed
// on to the served class.
package aq;

import androidx.webkit.WebViewFeature;

public final class d_2 {
    private d_2() {
    }

    public static boolean a(String feature) {
        return WebViewFeature.isFeatureSupported(feature);
    }
}
