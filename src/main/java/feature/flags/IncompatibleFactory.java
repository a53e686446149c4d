/*
 * The WebView provider factory used when the installed WebView has no support library glue: it
 * supports no feature, and every other call is a programming error, since callers check a
 * feature first.
 */
package feature.flags;

import android.webkit.WebView;

import app.dispatch.CallbackAdapter;
import app.task.ExecutorConfig;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class IncompatibleFactory implements CloudUiState {
    private static final String UNSUPPORTED = "This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily";

    @Override
    public void startUpWebView(ExecutorConfig config, CallbackAdapter callback) {
        throw new UnsupportedOperationException(UNSUPPORTED);
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        throw new UnsupportedOperationException(UNSUPPORTED);
    }

    @Override
    public ProfileStoreBoundaryInterface getProfileStore() {
        throw new UnsupportedOperationException(UNSUPPORTED);
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        throw new UnsupportedOperationException(UNSUPPORTED);
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        throw new UnsupportedOperationException(UNSUPPORTED);
    }

    @Override
    public String[] getFeatures() {
        return new String[0];
    }
}
