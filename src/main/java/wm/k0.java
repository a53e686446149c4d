/*
 * XChaCha20-Poly1305 parameters (the app's copy of Tink's XChaCha20Poly1305Parameters), the last
 * of the AEAD families whose serializers MultiActionHandler dispatches (after ChaCha20-Poly1305).
 * The serializers of MultiActionHandler only cast to it; its members come with the serializer
 * (xm.a_2).
 */
package wm;

public final class k0 extends vm.h_2 {
    /** The served Tink parameters that this copy stands for (xm.a_2 hands the proto serialization on to it). */
    public final com.google.crypto.tink.aead.XChaCha20Poly1305Parameters a;

    public k0(com.google.crypto.tink.aead.XChaCha20Poly1305Parameters real) {
        this.a = real;
    }
}
