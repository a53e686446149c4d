/*
 * Stateless static wrappers, each forwarding to one Android platform call with some arguments
 * fixed here; no state is kept, so call order never matters.
 */
package compat;

import android.content.ContentResolver;
import android.media.RouteDiscoveryPreference;
import android.net.Uri;
import android.os.Environment;
import android.os.ext.SdkExtensions;
import android.util.CloseGuard;
import android.view.WindowInsetsController;

import collect.FrozenList;

public abstract class ApiCompat {
    public static void checkExternalStorageManager() {
        // The result of the check is discarded.
        Environment.isExternalStorageManager();
    }

    public static void noop() {
    }

    public static void openCloseGuard(CloseGuard guard) {
        // The label passed to open names the cleanup call that the guard reports if it is never
        // closed.
        guard.open("response.body().close()");
    }

    public static void setSystemBarsAppearance(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(appearance, 24);
    }

    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }

    public static int deleteUri(ContentResolver resolver, Uri uri) {
        return resolver.delete(uri, null);
    }

    public static RouteDiscoveryPreference.Builder newRouteDiscoveryBuilder(FrozenList<String> executor) {
        // Passes the list as the preferred features, with active scanning off.
        return new RouteDiscoveryPreference.Builder(executor, false);
    }
}
