/*
 * Stand-in for androidx.webkit's internal WebViewProviderAdapter under the short name q_2: a
 * WebView's support-library provider (boundary), the same adapter as webcompat.ProviderAdapter.
 */
package b7;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public class q_2 extends webcompat.ProviderAdapter {
    public q_2(WebViewProviderBoundaryInterface boundary) {
        super(boundary);
    }
}
