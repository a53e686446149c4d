// Stand-in for Tink's HmacParameters under the name the callers use (the app carries its own copy of Tink's key
// classes): key size and tag size in bytes, the hash and the variant (how the output prefix is made); builder()
// starts the checking builder.
package mac;

public final class HmacParams extends app.archive2.KeyPair {
    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final HmacHash hashType;
    public final Object variant;

    public HmacParams(int keySizeBytes, int tagSizeBytes, HmacHash hashType, Object variant) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.hashType = hashType;
        this.variant = variant;
    }

    public boolean hasIdRequirement() {
        return variant != CmacVariant.NO_PREFIX;
    }

    public static hmac.HmacParamsBuilder builder() {
        return new hmac.HmacParamsBuilder();
    }
}
