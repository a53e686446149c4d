/* Stand-in for Bouncy Castle's CryptoServicesRegistrar under its short name; hands on to the real registrar. */
package org.bouncycastle.crypto;

import java.security.SecureRandom;
import java.util.logging.Logger;

public final class r_2 {
    public static final Logger a = Logger.getLogger(CryptoServicesRegistrar.class.getName());

    private r_2() {
    }

    /** Checks a service against the registrar's constraints. */
    public static void a(CryptoServiceProperties properties) {
        CryptoServicesRegistrar.checkConstraints(properties);
    }

    /** The default secure random. */
    public static SecureRandom b() {
        return CryptoServicesRegistrar.getSecureRandom();
    }
}
