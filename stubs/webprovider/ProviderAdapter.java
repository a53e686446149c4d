// Stand-in for androidx.webkit's internal WebViewProviderAdapter under the name the callers use: a WebView's
// support-library provider (boundary), through which message listeners are added and removed.
package webprovider;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public class ProviderAdapter {
    public final WebViewProviderBoundaryInterface boundary;

    public ProviderAdapter(WebViewProviderBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
