/*
 * Enforces a dated policy on quantum-vulnerable public-key services. check first decides whether a
 * service is in scope, either by its key or domain parameter type or by its name appearing in
 * SecurityStrengths' list. It then compares the current time with two cut-off dates. Before the
 * first, nothing happens; between them, use is logged; after the second, only legacy-compatible
 * purposes are allowed and logged, and everything else throws. fromName builds the preset policies
 * from a name.
 */
package app.crypto;

import util.StringCase;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.logging.Level;

import org.bouncycastle.crypto.params.DHKeyParameters;
import org.bouncycastle.crypto.params.DHParameters;
import org.bouncycastle.crypto.params.DSAKeyParameters;
import org.bouncycastle.crypto.params.DSAParameters;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyParameters;
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;
import org.bouncycastle.crypto.params.Ed448PrivateKeyParameters;
import org.bouncycastle.crypto.params.Ed448PublicKeyParameters;
import org.bouncycastle.crypto.params.ElGamalKeyParameters;
import org.bouncycastle.crypto.params.ElGamalParameters;
import org.bouncycastle.crypto.params.GOST3410KeyParameters;
import org.bouncycastle.crypto.params.GOST3410Parameters;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;
import org.bouncycastle.crypto.params.X448PrivateKeyParameters;
import org.bouncycastle.crypto.params.X448PublicKeyParameters;

import org.bouncycastle.crypto.CryptoServiceConstraintsException;
import org.bouncycastle.crypto.CryptoServiceProperties;
import org.bouncycastle.crypto.CryptoServicePurpose;

public final class QuantumPolicy extends ServicePolicy {
    /**
     * Preset cut-offs at midnight UTC on the first of January, used by the nist policy.
     */
    public static final Date nistDeprecatedAfter;
    public static final Date nistDisallowedAfter;
    /**
     * epoch and farFuture let presets place a cut-off always in the past or effectively never.
     */
    public static final Date epoch = new Date(0L);
    public static final Date farFuture = new Date(Long.MAX_VALUE);

    public final Date deprecatedAfter;
    public final Date disallowedAfter;
    public final boolean legacyAllowed;
    public final boolean showDatesInErrors;

    static {
        Calendar calendar;

        calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear drops the current time-of-day fields so the date lands exactly at midnight; month
        // 0 is January.
        calendar.clear();
        calendar.set(2031, 0, 1);
        nistDeprecatedAfter = calendar.getTime();

        calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(2036, 0, 1);
        nistDisallowedAfter = calendar.getTime();
    }

    public QuantumPolicy(Date deprecatedAfter, Date disallowedAfter, boolean legacyAllowed, boolean showDatesInErrors) {
        super();
        if (deprecatedAfter == null || disallowedAfter == null) {
            throw new NullPointerException("dates cannot be null");
        }
        // Equal dates are allowed, which leaves no deprecation window.
        if (disallowedAfter.before(deprecatedAfter)) {
            throw new IllegalArgumentException("disallowedAfter cannot precede deprecatedAfter");
        }
        // Copies are stored so later changes to the caller's Date objects don't shift the
        // cut-offs.
        this.deprecatedAfter = new Date(deprecatedAfter.getTime());
        this.disallowedAfter = new Date(disallowedAfter.getTime());
        this.legacyAllowed = legacyAllowed;
        this.showDatesInErrors = showDatesInErrors;
    }

    public static QuantumPolicy fromName(String policyName) {
        // The name is trimmed and lower-cased, so " Legacy " selects legacy; a null name throws
        // NullPointerException from trim.
        String normalizedName = StringCase.toLowerCase(policyName.trim());
        if (normalizedName.equals("nist")) {
            return new QuantumPolicy(nistDeprecatedAfter, nistDisallowedAfter, true, true);
        }
        if (normalizedName.equals("log")) {
            // Deprecated since the epoch and never disallowed, so every in-scope use is only
            // logged.
            return new QuantumPolicy(epoch, farFuture, true, false);
        }
        if (normalizedName.equals("legacy")) {
            // Both cut-offs are in the past: legacy purposes are logged and all others throw.
            return new QuantumPolicy(epoch, epoch, true, false);
        }
        if (normalizedName.equals("reject")) {
            return new QuantumPolicy(epoch, epoch, false, false);
        }
        if (normalizedName.equals("none")) {
            // none yields no policy object, so callers must handle null.
            return null;
        }
        throw new IllegalArgumentException(
                "unknown quantum-vulnerable policy: " + policyName);
    }

    @Override
    public final void check(CryptoServiceProperties service) {
        Object params = service.getParams();
        // Any of these parameter types puts the service in scope regardless of its name.
        if (!(params instanceof RSAKeyParameters) && !(params instanceof DSAKeyParameters)
                && !(params instanceof DSAParameters) && !(params instanceof DHKeyParameters)
                && !(params instanceof DHParameters) && !(params instanceof ECKeyParameters)
                && !(params instanceof ECDomainParameters) && !(params instanceof ElGamalKeyParameters)
                && !(params instanceof ElGamalParameters) && !(params instanceof GOST3410KeyParameters)
                && !(params instanceof GOST3410Parameters) && !(params instanceof X25519PrivateKeyParameters)
                && !(params instanceof X25519PublicKeyParameters) && !(params instanceof X448PrivateKeyParameters)
                && !(params instanceof X448PublicKeyParameters) && !(params instanceof Ed25519PrivateKeyParameters)
                && !(params instanceof Ed25519PublicKeyParameters) && !(params instanceof Ed448PrivateKeyParameters)
                && !(params instanceof Ed448PublicKeyParameters)) {
            // Not recognised by its parameters, so fall back to the service name.
            String serviceName = service.getServiceName();
            if (serviceName == null
                    || !SecurityStrengths.algorithmNames.contains(StringCase.toUpperCase(serviceName))) {
                return;
            }
        }
        String serviceName = service.getServiceName();
        String finalServiceName;
        // When no services are exempt the name is never upper-cased, so a null name on an in-scope
        // service doesn't fail here.
        if (exemptServices.isEmpty() || !exemptServices.contains(StringCase.toUpperCase(serviceName))) {
            Date now = new Date();
            if (now.before(deprecatedAfter)) {
                return;
            }
            if (now.before(disallowedAfter)) {
                // Both logging branches build the message only when INFO is enabled.
                if (!logger.isLoggable(Level.INFO)) {
                    return;
                }
                finalServiceName = "usage of deprecated quantum-vulnerable service "
                        + service.getServiceName() + " for " + service.getPurpose();
            } else {
                CryptoServicePurpose purpose = service.getPurpose();
                // Throws if legacy use is off, or for any purpose outside these four, such as
                // SIGNING, even when legacy use is allowed.
                if (!legacyAllowed || !(purpose == CryptoServicePurpose.ANY
                        || purpose == CryptoServicePurpose.VERIFYING
                        || purpose == CryptoServicePurpose.DECRYPTION
                        || purpose == CryptoServicePurpose.VERIFICATION)) {
                    throw new CryptoServiceConstraintsException(
                            "quantum-vulnerable service "
                                    + service.getServiceName()
                                    + " is disallowed for "
                                    + purpose
                                    + (showDatesInErrors ? " after " + disallowedAfter : ""));
                }
                if (!logger.isLoggable(Level.INFO)) {
                    return;
                }
                finalServiceName = "legacy use of disallowed quantum-vulnerable service "
                        + service.getServiceName() + " for " + purpose;
            }
            logger.info(finalServiceName);
        }
    }
}
