// Stand-in for androidx.webkit's internal WebViewProviderAdapter under another name the callers use: the same
// provider as webprovider.ProviderAdapter (boundary).
package webcompat;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public class ProviderAdapter extends webprovider.ProviderAdapter {
    public ProviderAdapter(WebViewProviderBoundaryInterface boundary) {
        super(boundary);
    }
}
