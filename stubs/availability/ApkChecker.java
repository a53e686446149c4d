/*
 * Stands in for Play services' availability check (GoogleApiAvailabilityLight) under the name the
 * callers use: whether Play services of at least the given version can be used, from the library.
 */
package availability;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class ApkChecker {
    public static final ApkChecker instance = new ApkChecker();

    private ApkChecker() {
    }

    /** A ConnectionResult code: 0 when Play services of minApkVersion or later is usable. */
    public int checkAvailability(int minApkVersion, Context context) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minApkVersion);
    }
}
