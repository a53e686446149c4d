// Stand-in for Tink's HmacParameters.Builder under the name the callers use (the app carries its own copy of Tink's
// key classes): key size and tag size in bytes, the hash and the variant; build() checks them as Tink does (a key of
// at least 16 bytes, a tag of at least 10 bytes and at most the hash's output) and makes the parameters.
package hmac;

import java.security.GeneralSecurityException;

import mac.HmacHash;
import mac.HmacParams;

public final class HmacParamsBuilder {
    public Integer keySize;
    public Integer tagSize;
    public HmacHash hashType;
    public Object variant;

    public HmacParams build() throws GeneralSecurityException {
        if (keySize == null) {
            throw new GeneralSecurityException("key size is not set");
        }
        if (tagSize == null) {
            throw new GeneralSecurityException("tag size is not set");
        }
        if (hashType == null) {
            throw new GeneralSecurityException("hash type is not set");
        }
        if (variant == null) {
            throw new GeneralSecurityException("variant is not set");
        }
        if (keySize < 16) {
            throw new java.security.InvalidAlgorithmParameterException(
                    String.format("Invalid key size in bytes %d; must be at least 16 bytes", keySize));
        }
        int maxTagSize = maxTagSize(String.valueOf(hashType));
        if (tagSize < 10 || tagSize > maxTagSize) {
            throw new GeneralSecurityException(String.format(
                    "Invalid tag size in bytes %d; must be between 10 and %d bytes for %s", tagSize, maxTagSize, hashType));
        }
        return new HmacParams(keySize, tagSize, hashType, variant);
    }

    private static int maxTagSize(String hash) {
        switch (hash) {
            case "SHA1":
                return 20;
            case "SHA224":
                return 28;
            case "SHA256":
                return 32;
            case "SHA384":
                return 48;
            case "SHA512":
                return 64;
            default:
                throw new IllegalArgumentException("unknown hash type " + hash);
        }
    }
}
