/*
 * The start-up state of the mobile ads SDK and the multi-profile WebView feature. The ads SDK is
 * not in the app (not served), so its session is never ready and start-up takes the path without
 * it. unsupportedException is what a WebView feature call throws when neither the framework nor
 * the WebView supports it.
 */
package feature.flags;

public final class ClientSession {
    public static final ClientSession state = new ClientSession();
    // Multi-profile exists in no framework version: it is supported when the WebView lists it.
    public static final FeatureFlag profileFeature = new FeatureFlag("MULTI_PROFILE", "MULTI_PROFILE") {
        @Override
        public boolean isSupported() {
            return isEnabled();
        }
    };

    public static UnsupportedOperationException unsupportedException() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }

    public boolean isReady() {
        return false;
    }
}
