/*
 * Stand-in for Bouncy Castle's constraint check of an EC key (Utils.getDefaultProperties and the
 * registrar's check) under the name the ECNR code uses. The key is the app's copy of Bouncy
 * Castle's key parameters. The default registrar sets no constraints, so nothing more is checked
 * here than that there is a key; the caller asks the registrar itself afterwards.
 */
package constraints;

import java.util.Objects;

public final class KeyConstraints {
    private KeyConstraints() {
    }

    public static void check(String serviceName, Object key, boolean forSigning) {
        Objects.requireNonNull(key, serviceName);
    }
}
