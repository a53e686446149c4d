/*
 * An AES-GCM key (the app's copy of Tink's AesGcmKey): its parameters, the secret key bytes, the
 * output prefix and the id, as the key builder checked and made them.
 */
package wm;

public final class s_2 extends vm.n_2 {
    public final u_2 b;
    public final da0.b c;
    public final kn.a_2 d;
    public final Integer e;

    public s_2(u_2 parameters, da0.b keyBytes, kn.a_2 outputPrefix, Integer idRequirement) {
        this.b = parameters;
        this.c = keyBytes;
        this.d = outputPrefix;
        this.e = idRequirement;
    }
}
