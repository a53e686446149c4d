/*
 * Legacy KMS envelope AEAD parameters (the app's copy of Tink's LegacyKmsEnvelopeAeadParameters):
 * the variant (n_2's w TINK or x NO_PREFIX), the KEK URI and the DEK template (a served Tink
 * KeyTemplate), as the envelope serialization (f0_2) reads and writes them.
 */
package wm;

import com.google.crypto.tink.proto.KeyTemplate;

public final class h0 extends vm.h_2 {
    public final n_2 a;
    public final String b;
    public final KeyTemplate c;

    public h0(n_2 variant, String kekUri, KeyTemplate dekTemplate) {
        this.a = variant;
        this.b = kekUri;
        this.c = dekTemplate;
    }
}
