// Stand-in for several static helpers of Tink's copy under the readable name KeyProtoConverter (the app carries its
// own copy of Tink): provider() the Conscrypt provider or null, hashPrivateKey / scalarMultBase the Ed25519 public
// key derivation (handed on to the served Tink Ed25519), outputPrefixFor(prefix type, id) the output prefix of a
// key (handed on through bn.s_2 to the served CryptoFormat; TINK: 0x01 and the id, LEGACY and CRUNCHY: 0x00 and
// the id, RAW: empty).
package cryptocore;

import com.google.crypto.tink.internal.Ed25519;
import com.google.crypto.tink.util.Bytes;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;

public final class KeyProtoConverter {
    private KeyProtoConverter() {
    }

    /** The installed Conscrypt provider (as Android and the Conscrypt library name it), or null when none is. */
    public static Provider provider() {
        for (String name : new String[] {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"}) {
            Provider provider = Security.getProvider(name);
            if (provider != null) {
                return provider;
            }
        }
        return null;
    }

    public static byte[] hashPrivateKey(byte[] privateKey) throws GeneralSecurityException {
        return Ed25519.getHashedScalar(privateKey);
    }

    public static Point scalarMultBase(byte[] scalar) {
        return new Point(Ed25519.scalarMultWithBaseToBytes(scalar));
    }

    public static Bytes outputPrefixFor(keyformat.PrefixType prefixType, Integer id) throws GeneralSecurityException {
        return Bytes.copyFrom(bn.s_2.l(prefixType, id).a);
    }

    /** A point of the Ed25519 curve, as its encoded bytes. */
    public static final class Point {
        private final byte[] bytes;

        Point(byte[] bytes) {
            this.bytes = bytes;
        }

        public byte[] toBytes() {
            return bytes.clone();
        }
    }
}
