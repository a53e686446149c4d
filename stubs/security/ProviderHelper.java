/*
 * Stand-in for Bouncy Castle's JcaJceHelper (in the cut-down form the app's copy uses) under the
 * name the callers use: makes JCA objects, each bound to one provider or to the default ones.
 */
package security;

import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;

public interface ProviderHelper {
    AlgorithmParameters createAlgorithmParameters(String algorithm) throws NoSuchAlgorithmException;

    CertificateFactory createCertificateFactory(String type) throws CertificateException;

    Cipher createCipher(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException;

    KeyFactory createKeyFactory(String algorithm) throws NoSuchAlgorithmException;

    Mac createMac(String algorithm) throws NoSuchAlgorithmException;

    MessageDigest createMessageDigest(String algorithm) throws NoSuchAlgorithmException;

    SecretKeyFactory createSecretKeyFactory(String algorithm) throws NoSuchAlgorithmException;

    SecureRandom createSecureRandom() throws NoSuchAlgorithmException;

    Signature createSignature(String algorithm) throws NoSuchAlgorithmException;
}
