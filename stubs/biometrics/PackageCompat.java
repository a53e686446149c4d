/*
 * Stands in for androidx.biometric's package helpers (internal to the library): whether the
 * device declares a fingerprint sensor.
 */
package biometrics;

import android.content.pm.PackageManager;

public final class PackageCompat {
    private PackageCompat() {
    }

    public static boolean hasFingerprint(PackageManager packageManager) {
        return packageManager != null && packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }
}
