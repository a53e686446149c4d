/*
 * Computes a raw shared secret for one of three schemes chosen by kind: 0 is elliptic-curve
 * Diffie-Hellman through TaggedHolder, 1 is X25519 and 2 is X448 through CurveMath. Kind 3 wraps
 * another n0_2 given to the second constructor. For kinds 0 to 2, init must run before a or b,
 * since it stores the private key those methods cast and read; b reports how many bytes a writes.
 * For any other kind, a and init never return, because their default branches end in throw null.
 */
package keyagreement;

import dramerex.c3_2;

import app.crypto.KeyBuilder;
import app.crypto.misc.ServiceProperties;
import app.tasks3.TaggedHolder;

import java.util.Arrays;

import crypto.params.PublicKeyParams;
import crypto.params.PrefsHolder;
import crypto.params.ScalarPrivateKey;
import crypto.params.X25519PrivateKey;
import crypto.params.X448PrivateKey;
import crypto.params.X448PublicKey;

import org.bouncycastle.crypto.h_2;
import org.bouncycastle.crypto.l_2;
import org.bouncycastle.crypto.n0_2;
import org.bouncycastle.crypto.r_2;

import xdh.CurveMath;

public final class KeyAgreement implements n0_2 {
    public final int kind;
    /**
     * Holds the private key set by init for kinds 0 to 2, or the wrapped n0_2 for kind 3; a and b
     * cast it by kind, so a key of the wrong type fails with ClassCastException.
     */
    public Object key;

    public KeyAgreement(int kind) {
        this.kind = kind;
    }

    @Override // org.bouncycastle.crypto.n0_2
    public final void a(h_2 publicKey, byte[] out, int outOff) {
        switch (this.kind) {
            case 0:
                TaggedHolder.computeEcdhSecret((ScalarPrivateKey) this.key, (PublicKeyParams) publicKey).writeTo(0, out);
                return;
            case 1: {
                X25519PrivateKey x25519PrivateKey = (X25519PrivateKey) this.key;
                PrefsHolder peerKey = (PrefsHolder) publicKey;
                // The peer key's first 32 bytes are copied into a new array, so CurveMath works on
                // its own copy.
                byte[] peerBytes = new byte[32];
                System.arraycopy(peerKey.keyBytes, 0, peerBytes, 0, 32);
                byte[] secret = new byte[32];
                try {
                    // A false result throws before anything is copied, so out stays unchanged when
                    // the agreement fails.
                    if (!CurveMath.agreeX25519(x25519PrivateKey.keyBytes, peerBytes, secret)) {
                        throw new IllegalStateException("X25519 agreement failed");
                    }
                    System.arraycopy(secret, 0, out, 0, 32);
                } finally {
                    // Zeroed in finally so the temporary secret is cleared whether the agreement
                    // succeeds or throws.
                    Arrays.fill(secret, (byte) 0);
                }
                return;
            }
            case 2: {
                X448PrivateKey x448PrivateKey = (X448PrivateKey) this.key;
                X448PublicKey peerKey = (X448PublicKey) publicKey;
                byte[] peerBytes = new byte[56];
                System.arraycopy(peerKey.keyBytes, 0, peerBytes, 0, 56);
                byte[] secret = new byte[56];
                try {
                    if (!CurveMath.agreeX448(x448PrivateKey.keyBytes, peerBytes, secret)) {
                        throw new IllegalStateException("X448 agreement failed");
                    }
                    System.arraycopy(secret, 0, out, 0, 56);
                } finally {
                    Arrays.fill(secret, (byte) 0);
                }
                return;
            }
            default:
                c3_2.r(publicKey);
                throw null;
        }
    }

    @Override // org.bouncycastle.crypto.n0_2
    public final int b() {
        switch (this.kind) {
            case 0:
                // For kind 0, the size comes from the curve's field size.
                return ((ScalarPrivateKey) this.key).parameters.curve.fieldSize();
            case 1:
                return 32;
            case 2:
                return 56;
            default:
                // For kind 3, the size is twice the wrapped agreement's size.
                return ((n0_2) this.key).b() * 2;
        }
    }

    @Override // org.bouncycastle.crypto.n0_2
    public final void init(h_2 privateKey) {
        switch (this.kind) {
            case 0:
                ScalarPrivateKey scalarPrivateKey = (ScalarPrivateKey) privateKey;
                this.key = scalarPrivateKey;
                // The algorithm name and key are passed to r_2.a only after the key is stored.
                r_2.a(ServiceProperties.forKey("ECDH", scalarPrivateKey));
                return;
            case 1:
                X25519PrivateKey x25519PrivateKey = (X25519PrivateKey) privateKey;
                this.key = x25519PrivateKey;
                r_2.a(new KeyBuilder("X25519", x25519PrivateKey, l_2.AGREEMENT));
                return;
            case 2:
                X448PrivateKey x448PrivateKey = (X448PrivateKey) privateKey;
                this.key = x448PrivateKey;
                r_2.a(new KeyBuilder("X448", x448PrivateKey, l_2.AGREEMENT));
                return;
            default:
                c3_2.r(privateKey);
                throw null;
        }
    }

    public KeyAgreement(n0_2 inner) {
        this.kind = 3;
        this.key = inner;
    }
}
