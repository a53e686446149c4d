/*
 * Stand-in for Bouncy Castle's constraint check of an EC key (Utils.getDefaultProperties and the
 * registrar's check) under the name the ECGOST3410 code uses. The key is the app's copy of Bouncy
 * Castle's key parameters. The default registrar sets no constraints, so nothing more is checked
 * here than that there is a key; the caller asks the registrar itself afterwards.
 */
package constraints;

import java.util.Objects;

public final class CryptoProperties {
    private CryptoProperties() {
    }

    public static void of(String serviceName, Object key, boolean forEncryption) {
        Objects.requireNonNull(key, serviceName);
    }
}
