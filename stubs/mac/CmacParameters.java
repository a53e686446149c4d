// Stand-in for Tink's AesCmacParameters as its second builder makes it, under the name the callers use: key
// size and tag size in bytes and the variant.
package mac;

public final class CmacParameters {
    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final CmacVariant variant;

    public CmacParameters(Integer keySizeBytes, Integer tagSizeBytes, CmacVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
    }
}
