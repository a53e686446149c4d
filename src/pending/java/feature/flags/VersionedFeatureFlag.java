/*
 * Builds on BaseFeatureFlag, always passing 2 as its first argument. The variant fixed at
 * construction picks which extra check gates the inherited result. Every branch returns false
 * unless its preconditions hold.
 */
package feature.flags;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;


import app.dispatch.WebViewState;

import java.util.WeakHashMap;

import webfeature.FeatureSupport;

/**
 * Variant 0 checks the WebView version code, variant 1 multi-process support, any other variant multi-profile
 * support.
 */
public final class VersionedFeatureFlag extends BaseFeatureFlag {

    public final int variant;

    public VersionedFeatureFlag(int variant, String name, String key) {
        super(2, name, key);
        this.variant = variant;
    }

    @Override
    public final boolean isEnabled() {
        boolean enabled = false;
        switch (this.variant) {
            case 0:
                // The base check runs first, and a missing WebView package leaves the result
                // false.
                if (super.isEnabled()) {
                    WeakHashMap instances = WebViewState.instances;
                    PackageInfo currentWebViewPackage = WebView.getCurrentWebViewPackage();
                    // From API 28 the value comes from getLongVersionCode, earlier from versionCode. Either
                    // must reach 636700000.
                    if (currentWebViewPackage != null
                            && (Build.VERSION.SDK_INT >= 28 ? currentWebViewPackage.getLongVersionCode()
                                    : currentWebViewPackage.versionCode) >= 636700000L) {
                        enabled = true;
                    }
                }
                return enabled;
            case 1:
                // Both the base check and WebView support for MULTI_PROCESS must pass before the
                // nested flag is consulted.
                if (super.isEnabled() && FeatureSupport.isSupported("MULTI_PROCESS")) {
                    WeakHashMap instances = WebViewState.instances;
                    if (!WebViewFeatures.MULTI_PROCESS.isEnabled()) {
                        // The nested MULTI_PROCESS flag reporting disabled throws instead of
                        // returning false.
                        throw WebViewFeatures.unsupportedOperation();
                    }
                    // The final answer comes from the provider's statics, not from the flag
                    // itself.
                    enabled = ConfigAction.provider.getStatics().isMultiProcessEnabled();
                }
                return enabled;
            default:
                // Without MULTI_PROFILE support the result is false, and the base check is not
                // run.
                return FeatureSupport.isSupported("MULTI_PROFILE") ? super.isEnabled() : enabled;
        }
    }
}
