/*
 * Stands in for androidx.biometric's API 30 helpers (internal to the library): the platform
 * BiometricManager's check for the given authenticators.
 */
package biometrics;

import android.hardware.biometrics.BiometricManager;

import androidx.annotation.RequiresApi;

@RequiresApi(30)
public final class Api30Compat {
    private Api30Compat() {
    }

    public static int canAuthenticate(BiometricManager manager, int authenticators) {
        return manager.canAuthenticate(authenticators);
    }
}
