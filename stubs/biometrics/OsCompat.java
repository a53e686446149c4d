/*
 * Stands in for androidx.biometric's API 29 helpers (internal to the library): the platform
 * BiometricManager, its plain check, and its hidden canAuthenticate(CryptoObject) found by
 * reflection (null where the platform has none).
 */
package biometrics;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

@RequiresApi(29)
public final class OsCompat {
    private OsCompat() {
    }

    public static BiometricManager create(Context context) {
        return context.getSystemService(BiometricManager.class);
    }

    @SuppressWarnings("deprecation")
    public static int canAuthenticate(BiometricManager manager) {
        return manager.canAuthenticate();
    }

    public static Method getCryptoCheckMethod() {
        try {
            return BiometricManager.class.getMethod("canAuthenticate", BiometricPrompt.CryptoObject.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
