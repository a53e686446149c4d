// Stand-in for androidx.biometric's BiometricManager under the name the callers use (built from its injector,
// hardware.HostContext): canAuthenticate hands on to the real BiometricManager of that context.
package auth;

import androidx.biometric.BiometricManager;

import hardware.HostContext;

public final class BiometricChecker {
    public final BiometricManager manager;

    public BiometricChecker(HostContext host) {
        this.manager = BiometricManager.from(host.context);
    }

    /** BiometricManager's status for the authenticator bits (0 is BIOMETRIC_SUCCESS). */
    public int canAuthenticate(int authenticators) {
        return this.manager.canAuthenticate(authenticators);
    }
}
