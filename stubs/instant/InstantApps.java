// Stands in for Play services' com.google.android.gms.common.wrappers.InstantApps under a
// renamed name: whether the app runs as an instant app, asked of the platform's PackageManager.
package instant;

import android.content.Context;

public final class InstantApps {
    private InstantApps() {}

    public static boolean isInstantApp(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
