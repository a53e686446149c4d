/*
 * AES-GCM parameters (the app's copy of Tink's AesGcmParameters): key, IV and tag sizes in bytes
 * and the variant. A key needs an id unless the variant is NO_PREFIX.
 */
package wm;

public final class u_2 extends vm.h_2 {
    public final int a;
    public final int b;
    public final int c;
    public final n_2 d;

    public u_2(int keySizeBytes, int ivSizeBytes, int tagSizeBytes, n_2 variant) {
        this.a = keySizeBytes;
        this.b = ivSizeBytes;
        this.c = tagSizeBytes;
        this.d = variant;
    }

    /** Whether a key with these parameters carries an id. */
    public boolean a() {
        return d != n_2.p;
    }
}
