// Stand-in for biometric's BiometricPrompt.AuthenticationCallback under the name and member names the callers
// use: it is the real callback, and each of its calls hands on to onAuthError, onAuthFailed or onAuthSucceeded.
package biometric;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;

public abstract class AuthCallback extends BiometricPrompt.AuthenticationCallback {
    public void onAuthError(int errorCode, CharSequence errString) {
    }

    public void onAuthFailed() {
    }

    public void onAuthSucceeded() {
    }

    @Override
    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
        onAuthError(errorCode, errString);
    }

    @Override
    public void onAuthenticationFailed() {
        onAuthFailed();
    }

    @Override
    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
        onAuthSucceeded();
    }
}
