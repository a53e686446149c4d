// Stand-in for Tink's AesCmacParameters under the name the callers use (the app carries its own copy of Tink's
// key classes): key size and tag size in bytes and the variant (how the output prefix is made); builder() starts
// the checking builder.
package mac;

public final class CmacParams extends app.archive2.KeyPair {
    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final Object variant;

    public CmacParams(int keySizeBytes, int tagSizeBytes, Object variant) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
    }

    public static cmac.CmacParamsBuilder builder() {
        return new cmac.CmacParamsBuilder();
    }
}
