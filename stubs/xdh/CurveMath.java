// Stand-in for Bouncy Castle's X25519 and X448 agreement (rfc7748) under the name the app's key agreement copy uses:
// the shared secret of a private key and a peer's public key, written into secret; false when it is all zeros (a
// small-order peer key). Hands on to org.bouncycastle.math.ec.rfc7748.
package xdh;

import org.bouncycastle.math.ec.rfc7748.X25519;
import org.bouncycastle.math.ec.rfc7748.X448;

public final class CurveMath {
    private CurveMath() {
    }

    public static boolean agreeX25519(byte[] privateKey, byte[] peerPublicKey, byte[] secret) {
        return X25519.calculateAgreement(privateKey, 0, peerPublicKey, 0, secret, 0);
    }

    public static boolean agreeX448(byte[] privateKey, byte[] peerPublicKey, byte[] secret) {
        return X448.calculateAgreement(privateKey, 0, peerPublicKey, 0, secret, 0);
    }
}
