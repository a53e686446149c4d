/*
 * A ChaCha20-Poly1305 key (the app's copy of Tink's ChaCha20Poly1305Key): its parameters, the
 * secret key bytes (c), the output prefix (d) and the id.
 */
package wm;

public final class y_2 extends vm.n_2 {
    public final a0_2 b;
    public final da0.b c;
    public final kn.a_2 d;
    public final Integer e;

    public y_2(a0_2 parameters, da0.b keyBytes, kn.a_2 outputPrefix, Integer idRequirement) {
        this.b = parameters;
        this.c = keyBytes;
        this.d = outputPrefix;
        this.e = idRequirement;
    }
}
