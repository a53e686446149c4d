/*
 * Stand-in for Bouncy Castle's SubjectPublicKeyInfo under the short name n0_2, as the app's key
 * factory copies take it in generatePublic: the served class itself, under this name.
 */
package s40;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

public class n0_2 extends SubjectPublicKeyInfo {
    public n0_2(AlgorithmIdentifier algorithm, ASN1Encodable publicKey) throws IOException {
        super(algorithm, publicKey);
    }
}
