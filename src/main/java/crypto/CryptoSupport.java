/*
 * The app's copy of Tink's helpers for legacy proto keys: the platform's Conscrypt provider when
 * there is one (findProvider), the check that a key's output prefix type is known
 * (ensureSupported), and the output prefix for it (TINK: 0x01 and the id, LEGACY and CRUNCHY: 0x00
 * and the id, RAW: none).
 */
package crypto;

import com.google.crypto.tink.util.Bytes;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;

import keyset.OutputKind;

public final class CryptoSupport {
    private static final int TINK = 1;
    private static final int LEGACY = 2;
    private static final int RAW = 3;
    private static final int CRUNCHY = 4;

    private CryptoSupport() {
    }

    public static Provider findProvider() {
        for (String name : new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"}) {
            Provider provider = Security.getProvider(name);
            if (provider != null) {
                return provider;
            }
        }
        return null;
    }

    public static void ensureSupported(OutputKind outputKind) throws GeneralSecurityException {
        int number = outputKind.number;
        if (number != TINK && number != LEGACY && number != RAW && number != CRUNCHY) {
            throw new GeneralSecurityException("Unknown output prefix type " + outputKind);
        }
    }

    public static Bytes outputPrefix(OutputKind outputKind, Integer id) throws GeneralSecurityException {
        switch (outputKind.number) {
            case RAW:
                return Bytes.copyFrom(new byte[0]);
            case TINK:
                return Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(id).array());
            case LEGACY:
            case CRUNCHY:
                return Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(id).array());
            default:
                throw new GeneralSecurityException("Unknown output prefix type " + outputKind);
        }
    }
}
