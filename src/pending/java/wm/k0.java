/*
 * XChaCha20-Poly1305 parameters (the app's copy of Tink's XChaCha20Poly1305Parameters), the last
 * of the AEAD families whose serializers MultiActionHandler dispatches (after ChaCha20-Poly1305).
 * The serializers of MultiActionHandler only cast to it; its members come with the serializer
 * (xm.a_2).
 */
package wm;

public final class k0 extends vm.h_2 {
}
