// Stand-in for androidx.webkit's internal ApiFeature under another name the callers use: the same feature as
// webprovider.WebApiFeature (isSupported, isSupportedByWebView).
package webcompat;

import androidx.webkit.internal.ApiFeature;

public class Feature extends webprovider.WebApiFeature {
    public Feature(ApiFeature real) {
        super(real);
    }
}
