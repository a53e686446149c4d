/*
 * The checking builder of the app's copy of Tink's AesCmacParameters (mac.CmacParams): the key
 * size must be 16 or 32 bytes, the tag size 10 to 16 bytes, and a variant must be set before
 * build.
 */
package cmac;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import mac.CmacParams;

public final class CmacParamsBuilder {
    private Integer keySize;
    private Integer tagSize;
    public Object variant;

    public CmacParamsBuilder setKeySize(int keySizeBytes) throws InvalidAlgorithmParameterException {
        if (keySizeBytes != 16 && keySizeBytes != 32) {
            throw new InvalidAlgorithmParameterException(
                    "Invalid key size " + keySizeBytes + "; only 128-bit and 256-bit are supported");
        }
        this.keySize = keySizeBytes;
        return this;
    }

    public CmacParamsBuilder setTagSize(int tagSizeBytes) throws GeneralSecurityException {
        if (tagSizeBytes < 10 || tagSizeBytes > 16) {
            throw new GeneralSecurityException("Invalid tag size for AesCmacParameters: " + tagSizeBytes);
        }
        this.tagSize = tagSizeBytes;
        return this;
    }

    public CmacParams build() throws GeneralSecurityException {
        if (keySize == null) {
            throw new GeneralSecurityException("key size not set");
        }
        if (tagSize == null) {
            throw new GeneralSecurityException("tag size not set");
        }
        if (variant == null) {
            throw new GeneralSecurityException("variant not set");
        }
        return new CmacParams(keySize, tagSize, variant);
    }
}
