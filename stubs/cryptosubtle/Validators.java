// Stand-in for Tink's subtle.Validators under a readable package (the app carries its own copy of Tink): handed
// on to the served Validators.
package cryptosubtle;

import java.math.BigInteger;
import java.security.GeneralSecurityException;

public final class Validators {
    private Validators() {
    }

    public static void validateSignatureHash(HashType hash) throws GeneralSecurityException {
        com.google.crypto.tink.subtle.Validators.validateSignatureHash(hash.served());
    }

    public static void validateModulusSize(int bits) throws GeneralSecurityException {
        com.google.crypto.tink.subtle.Validators.validateRsaModulusSize(bits);
    }

    public static void validatePublicExponent(BigInteger exponent) throws GeneralSecurityException {
        com.google.crypto.tink.subtle.Validators.validateRsaPublicExponent(exponent);
    }
}
