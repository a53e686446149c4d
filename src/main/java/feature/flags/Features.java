/*
 * WebView features that only the WebView can supply (no framework version has them): supported
 * when the installed WebView lists the feature.
 */
package feature.flags;

public final class Features {
    public static final FeatureFlag ASYNC_START_UP_LOCATIONS =
            new FeatureFlag("ASYNC_WEBVIEW_STARTUP_ASYNC_STARTUP_LOCATIONS", "ASYNC_WEBVIEW_STARTUP_ASYNC_STARTUP_LOCATIONS") {
                @Override
                public boolean isSupported() {
                    return isEnabled();
                }
            };

    private Features() {
    }
}
