// Stand-in for Tink's AesCtrHmacAeadParameters under the name the callers use (the app carries its own copy of
// Tink's key classes): the AES and HMAC key sizes in bytes and the variant; a key needs an id unless the variant is
// NO_PREFIX.
package aead;

public final class CtrHmacParameters {
    public final int aesKeySizeBytes;
    public final int hmacKeySizeBytes;
    public final CtrHmacVariant variant;

    public CtrHmacParameters(int aesKeySizeBytes, int hmacKeySizeBytes, CtrHmacVariant variant) {
        this.aesKeySizeBytes = aesKeySizeBytes;
        this.hmacKeySizeBytes = hmacKeySizeBytes;
        this.variant = variant;
    }

    public boolean hasIdRequirement() {
        return variant != CtrHmacVariant.NO_PREFIX;
    }

    @Override
    public String toString() {
        return "AesCtrHmacAead Parameters (variant: " + variant + ", " + aesKeySizeBytes + "-byte AES key, "
                + hmacKeySizeBytes + "-byte HMAC key)";
    }
}
