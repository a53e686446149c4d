/*
 * Static helpers that each forward to one Android framework call with fixed arguments; none of
 * them keeps state.
 */
package app.core;

import android.content.ContentResolver;
import android.media.RouteDiscoveryPreference;
import android.net.Uri;
import android.os.Environment;
import android.os.ext.SdkExtensions;
import android.util.CloseGuard;
import android.view.WindowInsetsController;

import nm.x2_2;

public abstract class PlatformApi {

    public static void checkExternalStorageManager() {
        // The result is discarded, so only the call itself happens.
        Environment.isExternalStorageManager();
    }

    public static int deleteUri(ContentResolver resolver, Uri uri) {
        // Uses the two-argument delete, passing a null extras Bundle.
        return resolver.delete(uri, null);
    }

    public static RouteDiscoveryPreference.Builder newDiscoveryPreferenceBuilder(x2_2 elements) {
        // Passing false turns active scanning off for the preference built from elements.
        return new RouteDiscoveryPreference.Builder(
                elements,
                false);
    }

    public static CloseGuard newCloseGuard() {
        return new CloseGuard();
    }

    public static void noop() {
    }

    public static void openCloseGuard(CloseGuard closeGuard) {
        closeGuard.open("response.body().close()");
    }

    public static void setBarAppearance(WindowInsetsController windowInsetsController, int appearance) {
        // Mask 24 limits the change to those appearance bits; all other bits keep their current
        // state.
        windowInsetsController.setSystemBarsAppearance(appearance, 24);
    }

    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }
}
