/*
 * The WebView provider factory as the app reaches it: start-up, a provider for a WebView, the
 * profile store, the statics, the converter between framework and compat objects, and the
 * features the installed WebView supports.
 */
package feature.flags;

import android.webkit.WebView;

import app.dispatch.CallbackAdapter;
import app.task.ExecutorConfig;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface CloudUiState {
    void startUpWebView(ExecutorConfig config, CallbackAdapter callback);

    WebViewProviderBoundaryInterface createWebView(WebView webView);

    ProfileStoreBoundaryInterface getProfileStore();

    StaticsBoundaryInterface getStatics();

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

    String[] getFeatures();
}
