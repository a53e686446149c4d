/*
 * Stands in for androidx.biometric's keyguard helpers (internal to the library): the platform
 * KeyguardManager and whether the device has a secure lock screen.
 */
package biometrics;

import android.app.KeyguardManager;
import android.content.Context;

public final class KeyguardCompat {
    private KeyguardCompat() {
    }

    public static KeyguardManager getKeyguardManager(Context context) {
        return context.getSystemService(KeyguardManager.class);
    }

    public static boolean isDeviceSecure(KeyguardManager manager) {
        return manager.isDeviceSecure();
    }
}
