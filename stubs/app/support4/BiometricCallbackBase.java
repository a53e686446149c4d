/*
 * Stands in for androidx.biometric's BiometricPrompt.AuthenticationCallback as the app's prompt
 * callbacks extend it: a success is handed on without the result object.
 */
package app.support4;

import androidx.biometric.BiometricPrompt;

public abstract class BiometricCallbackBase extends BiometricPrompt.AuthenticationCallback {
    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
    }

    @Override
    public void onAuthenticationFailed() {
    }

    public void onAuthenticationSucceeded() {
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        onAuthenticationSucceeded();
    }
}
