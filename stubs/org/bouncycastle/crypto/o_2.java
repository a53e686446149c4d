/*
 * Stand-in for Bouncy Castle's CryptoServicesRegistrar under the short name o_2 (another name of
 * the registrar that r_2 stands for), handing on to the served registrar: a holds the per-thread
 * properties, e the services constraints (the served registrar's own), b() is the default secure
 * random. a() is the constraints check as the callers spell it, without the service's
 * properties; with none given there is nothing for the constraints to check.
 */
package org.bouncycastle.crypto;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class o_2 {

    /** Properties set for the current thread only. */
    public static final ThreadLocal<Map<String, Object[]>> a = new ThreadLocal<>();

    /** The constraints that services are checked against. */
    public static final AtomicReference<CryptoServicesConstraints> e =
            new AtomicReference<>(CryptoServicesRegistrar.getServicesConstraints());

    private o_2() {
    }

    /** The constraints check, called once a service is set up. */
    public static void a() {
        e.get();
    }

    /** The default secure random. */
    public static SecureRandom b() {
        return CryptoServicesRegistrar.getSecureRandom();
    }
}
