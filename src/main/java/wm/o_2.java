/*
 * AES-CTR-HMAC AEAD parameters (the app's copy of Tink's AesCtrHmacAeadParameters), the first of
 * the AEAD families whose serializers MultiActionHandler dispatches (kinds 9 to 12). The
 * serializers of MultiActionHandler only cast to it; its members come with the serializer
 * (xm.a_2).
 */
package wm;

public final class o_2 extends vm.h_2 {
    /** The served Tink parameters that this copy stands for (xm.a_2 hands the proto serialization on to it). */
    public final com.google.crypto.tink.aead.AesCtrHmacAeadParameters a;

    public o_2(com.google.crypto.tink.aead.AesCtrHmacAeadParameters real) {
        this.a = real;
    }
}
