/*
 * An XChaCha20-Poly1305 key (the app's copy of Tink's XChaCha20Poly1305Key): its parameters (k0),
 * the secret key bytes (c), the output prefix (d) and the id, like the ChaCha20-Poly1305 key
 * (y_2).
 */
package wm;

public final class l0 extends vm.n_2 {
    public final k0 b;
    public final da0.b c;
    public final kn.a_2 d;
    public final Integer e;

    public l0(k0 parameters, da0.b keyBytes, kn.a_2 outputPrefix, Integer idRequirement) {
        this.b = parameters;
        this.c = keyBytes;
        this.d = outputPrefix;
        this.e = idRequirement;
    }
}
