// Stand-in for the first step of androidx.webkit's WebView start-up under the name the callers use: verify() makes
// sure the installed WebView's class loader is loaded (WebViewGlueCommunicator.getWebViewClassLoader), as the
// library does before it checks the start-up feature.
package app.util3;

import androidx.webkit.internal.WebViewGlueCommunicator;

public final class ConfigAction {
    private ConfigAction() {
    }

    public static void verify() {
        WebViewGlueCommunicator.getWebViewClassLoader();
    }
}
