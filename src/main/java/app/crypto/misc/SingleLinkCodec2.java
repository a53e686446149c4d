/*
 * Provides a shared ObjectEncoder instance. When the class is first initialised, it registers with
 * CryptoParams a two-level EncodedField binding: an outer tag 2 wrapping FieldTag(1).
 */
package app.crypto.misc;

import app.support5.ProtobufTag;
import app.support5.ProtobufTagAnnotation;

import bindings.EncoderBindings;
import params.CryptoParams;
import encoders.EncodingContext;
import encoders.ObjectEncoder;

public final class SingleLinkCodec2 implements ObjectEncoder {
    public static final SingleLinkCodec2 INSTANCE = new SingleLinkCodec2();

    @Override
    public final void encode(Object object, Object object2) {
        if (object == null) {
            EncodingContext context = (EncodingContext) object2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Only one tagged link wraps the innermost FieldTag(1), so the chain is two levels deep.
        CryptoParams.register(EncoderBindings.bind(ProtobufTag.class, EncoderBindings.tag(2,
                EncoderBindings.bind(ProtobufTag.class, new ProtobufTagAnnotation(1)))));
    }
}
