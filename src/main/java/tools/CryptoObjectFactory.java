/*
 * Turns the biometric check's crypto object (a FatReader built from a Cipher) into the platform's
 * BiometricPrompt.CryptoObject for the reflective canAuthenticate(CryptoObject) call: null when
 * there is no object or it holds no cipher.
 */
package tools;

import android.hardware.biometrics.BiometricPrompt;

import app.holder.FatReader;

public final class CryptoObjectFactory {
    private CryptoObjectFactory() {
    }

    public static BiometricPrompt.CryptoObject wrap(FatReader holder) {
        if (holder == null || holder.cipher == null) {
            return null;
        }
        return new BiometricPrompt.CryptoObject(holder.cipher);
    }
}
