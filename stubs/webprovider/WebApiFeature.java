// Stand-in for androidx.webkit's internal ApiFeature under the name the callers use: one WebView feature, asking
// the served ApiFeature it wraps whether the WebView (isSupportedByWebView) or anything (isSupported) offers it.
package webprovider;

import androidx.webkit.internal.ApiFeature;

public class WebApiFeature {
    public final ApiFeature real;

    public WebApiFeature(ApiFeature real) {
        this.real = real;
    }

    public boolean isSupportedByWebView() {
        return real.isSupportedByWebView();
    }

    public boolean isSupported() {
        return real.isSupported();
    }
}
