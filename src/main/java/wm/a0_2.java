/*
 * ChaCha20-Poly1305 parameters (the app's copy of Tink's ChaCha20Poly1305Parameters): only the
 * variant, which decides the output prefix type the parameters are serialized with.
 */
package wm;

public final class a0_2 extends vm.h_2 {
    public final n_2 a;

    public a0_2(n_2 variant) {
        this.a = variant;
    }
}
