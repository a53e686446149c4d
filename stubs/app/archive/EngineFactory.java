// Stand-in for Bouncy Castle's JcaJceHelper under the name the callers use: where the JCA engines of a crypto
// operation come from.
package app.archive;

import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;

/**
 * Unlike Bouncy Castle's JcaJceHelper, whose lookups can throw checked exceptions, the signature,
 * cipher and certificate-factory lookups here declare none.
 */
public interface EngineFactory {
    MessageDigest getMessageDigest(String algorithm) throws NoSuchAlgorithmException;

    Signature createSignature(String algorithm);

    Cipher getCipher(String transformation);

    SecureRandom getSecureRandom() throws NoSuchAlgorithmException;

    CertificateFactory getCertificateFactory(String type);

    SecretKeyFactory getSecretKeyFactory(String algorithm) throws NoSuchAlgorithmException;

    KeyFactory getKeyFactory(String algorithm) throws NoSuchAlgorithmException;

    Mac getMac(String algorithm) throws NoSuchAlgorithmException;

    AlgorithmParameters getAlgorithmParameters(String algorithm);
}
