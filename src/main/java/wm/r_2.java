/*
 * AES-EAX parameters (the app's copy of Tink's AesEaxParameters), the second of the AEAD families
 * whose serializers MultiActionHandler dispatches (kinds 13 to 16). The serializers of
 * MultiActionHandler only cast to it; its members come with the serializer (xm.a_2).
 */
package wm;

public final class r_2 extends vm.h_2 {
    /** The served Tink parameters that this copy stands for (xm.a_2 hands the proto serialization on to it). */
    public final com.google.crypto.tink.aead.AesEaxParameters a;

    public r_2(com.google.crypto.tink.aead.AesEaxParameters real) {
        this.a = real;
    }
}
