/*
 * The WebView provider factory as the app's copy of androidx.webkit uses it (its internal
 * WebViewProviderFactory, with the start-up config and callback types of this copy): creates a
 * WebView's provider, gives the feature list, the profile store, the statics and the converter,
 * and starts the WebView up. ComponentWrapper is the one over the WebView's boundary factory.
 */
package app.webview;

import android.webkit.WebView;

import app.task.ExecutorConfig;
import app.task.SwitchingCallback;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface WebViewFactory {
    WebViewProviderBoundaryInterface createWebView(WebView webView);

    String[] getFeatures();

    ProfileStoreBoundaryInterface getProfileStore();

    StaticsBoundaryInterface getStatics();

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

    void startWebView(ExecutorConfig executorConfig, SwitchingCallback callback);
}
