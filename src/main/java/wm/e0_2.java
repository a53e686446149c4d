/*
 * Legacy KMS AEAD parameters (the app's copy of Tink's LegacyKmsAeadParameters): the KMS key's
 * URI and the variant (n_2's w TINK or x NO_PREFIX), as the KMS AEAD serialization reads and
 * writes them.
 */
package wm;

public final class e0_2 extends vm.h_2 {
    public final String a;
    public final n_2 b;

    public e0_2(String keyUri, n_2 variant) {
        this.a = keyUri;
        this.b = variant;
    }
}
