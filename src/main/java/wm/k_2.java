/*
 * An AES-CTR-HMAC AEAD key (the app's copy of Tink's AesCtrHmacAeadKey), the first of the AEAD
 * families whose serializers MultiActionHandler dispatches (kinds 9 to 12). The serializers of
 * MultiActionHandler only cast to it; its members come with the serializer (xm.a_2).
 */
package wm;

public final class k_2 extends vm.n_2 {
    /** The served Tink key that this copy stands for (xm.a_2 hands the proto serialization on to it). */
    public final com.google.crypto.tink.aead.AesCtrHmacAeadKey a;

    public k_2(com.google.crypto.tink.aead.AesCtrHmacAeadKey real) {
        this.a = real;
    }
}
