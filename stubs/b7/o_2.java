/*
 * Stand-in for androidx.webkit's internal WebViewGlueCommunicator under the short name o_2: a is
 * the WebView provider factory (getFactory), which creates a WebView's support-library provider
 * and gives the profile store.
 */
package b7;

import androidx.webkit.internal.WebViewGlueCommunicator;
import androidx.webkit.internal.WebViewProviderFactory;

public final class o_2 {
    public static final WebViewProviderFactory a = WebViewGlueCommunicator.getFactory();

    private o_2() {
    }
}
