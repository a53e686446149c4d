/*
 * Hashes an X.509 certificate's encoded public key with SHA-256 and returns the 32-byte digest
 * wrapped in a JsonString; the key bytes pass through a JsonString before being digested.
 */
package app.util3;

import bytes.JsonString;
import conversion.JsonStringFactory;
import runtime.Intrinsics;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;

public abstract class CertificateHasher {
    public static JsonString publicKeyHash(X509Certificate certificate) throws NoSuchAlgorithmException {
        JsonString empty = JsonString.EMPTY;
        byte[] encoded = certificate.getPublicKey().getEncoded();
        Intrinsics.checkNotNullExpressionValue(encoded, "getEncoded(...)");
        JsonString publicKey = JsonStringFactory.of(encoded);
        // Throws NoSuchAlgorithmException to the caller if the platform offers no SHA-256.
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // Digests only the first size() bytes of the wrapper's data array.
        digest.update(publicKey.data, 0, publicKey.size());
        byte[] hash = digest.digest();
        Intrinsics.checkNotNull(hash);
        return new JsonString(hash);
    }
}
