/*
 * An AES-EAX key (the app's copy of Tink's AesEaxKey), the second of the AEAD families whose
 * serializers MultiActionHandler dispatches (kinds 13 to 16). The serializers of
 * MultiActionHandler only cast to it; its members come with the serializer (xm.a_2).
 */
package wm;

public final class p_2 extends vm.n_2 {
    /** The served Tink key that this copy stands for (xm.a_2 hands the proto serialization on to it). */
    public final com.google.crypto.tink.aead.AesEaxKey a;

    public p_2(com.google.crypto.tink.aead.AesEaxKey real) {
        this.a = real;
    }
}
