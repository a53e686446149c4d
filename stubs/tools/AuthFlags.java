/*
 * Stand-in for androidx.biometric's AuthenticatorUtils (package-private in the library) under the
 * name the callers use: whether a combination of authenticator flags is one the platform takes,
 * and whether it lets the device credential (PIN, pattern, password) in.
 */
package tools;

import android.os.Build;

public final class AuthFlags {
    private static final int BIOMETRIC_STRONG = 0x000F;
    private static final int BIOMETRIC_WEAK = 0x00FF;
    private static final int DEVICE_CREDENTIAL = 0x8000;

    private AuthFlags() {
    }

    public static boolean isSupported(int authenticators) {
        switch (authenticators) {
            case BIOMETRIC_STRONG:
            case BIOMETRIC_WEAK:
            case BIOMETRIC_WEAK | DEVICE_CREDENTIAL:
                return true;
            case BIOMETRIC_STRONG | DEVICE_CREDENTIAL:
                return Build.VERSION.SDK_INT < 28 || Build.VERSION.SDK_INT > 29;
            case DEVICE_CREDENTIAL:
                return Build.VERSION.SDK_INT >= 30;
            default:
                return authenticators == 0;
        }
    }

    public static boolean includesDeviceCredential(int authenticators) {
        return (authenticators & DEVICE_CREDENTIAL) != 0;
    }
}
