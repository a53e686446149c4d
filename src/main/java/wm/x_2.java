/*
 * AES-GCM-SIV parameters (the app's copy of Tink's AesGcmSivParameters): the key size in bytes
 * and the variant, as the parameters builder checked them.
 */
package wm;

public final class x_2 extends vm.h_2 {
    public final int a;
    public final n_2 b;

    public x_2(int keySizeBytes, n_2 variant) {
        this.a = keySizeBytes;
        this.b = variant;
    }
}
