// Stand-in for Tink's AesGcmSivParameters under the name the callers use (the app carries its own copy of
// Tink's key classes): the key size in bytes and the variant; a key needs an id unless the variant is NO_PREFIX.
package aead;

public final class AesGcmSivParameters {
    public final int keySizeBytes;
    public final AesGcmSivVariant variant;

    public AesGcmSivParameters(int keySizeBytes, AesGcmSivVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }

    public boolean hasIdRequirement() {
        return variant != AesGcmSivVariant.NO_PREFIX;
    }

    @Override
    public String toString() {
        return "AesGcmSiv Parameters (variant: " + variant + ", " + keySizeBytes + "-byte key)";
    }
}
