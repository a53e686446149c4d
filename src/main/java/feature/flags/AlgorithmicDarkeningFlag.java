/*
 * Reports algorithmic darkening as supported only from API 33. Below API 29, an enabled flag also
 * needs the current WebView package, whose leading version number must be at least 105.
 */
package feature.flags;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import app.dispatch.WebViewState;

import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Feature flag for algorithmic darkening; below API 29 it also needs a WebView whose major version is 105 or newer.
 */
public final class AlgorithmicDarkeningFlag extends FeatureFlag {

    /**
     * Matches only the digits at the start, so "105.0.1" yields 105.
     */
    public final Pattern VERSION_PATTERN = Pattern.compile("\\A\\d+");

    public AlgorithmicDarkeningFlag() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override
    public final boolean isSupported() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public final boolean isEnabled() {
        boolean enabled = super.isEnabled();
        if (enabled && Build.VERSION.SDK_INT < 29) {
            WeakHashMap instances = WebViewState.instances;
            PackageInfo currentWebViewPackage = WebView.getCurrentWebViewPackage();
            if (currentWebViewPackage == null) {
                // With no WebView package installed, the flag is off.
                return false;
            }
            Matcher matcher = VERSION_PATTERN.matcher(currentWebViewPackage.versionName);
            // A versionName that does not start with a digit fails find, which turns the flag off.
            return matcher.find() && Integer.parseInt(currentWebViewPackage.versionName.substring(matcher.start(),
                    matcher.end())) >= 105;
        }
        return enabled;
    }
}
