/*
 * Provides a shared ObjectEncoder instance. When the class is first initialised, it registers with
 * CryptoParams a five-level EncodedField binding chain tagged 5, 4, 3 and 2 from the outside in,
 * ending in FieldTag(1).
 */
package app.crypto.misc;

import app.support5.ProtobufTag;
import app.support5.ProtobufTagAnnotation;

import bindings.EncoderBindings;
import params.CryptoParams;
import encoders.EncodingContext;
import encoders.ObjectEncoder;

public final class ChainCodec5 implements ObjectEncoder {
    public static final ChainCodec5 INSTANCE = new ChainCodec5();

    @Override
    public final void encode(Object object, Object object2) {
        if (object == null) {
            EncodingContext context = (EncodingContext) object2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // The chain is built inside out: FieldTag(1) is innermost, and each enclosing bind adds
        // the next higher tag up to 5.
        CryptoParams.register(EncoderBindings.bind(ProtobufTag.class, EncoderBindings.tag(5,
                EncoderBindings.bind(ProtobufTag.class, EncoderBindings.tag(4,
                        EncoderBindings.bind(ProtobufTag.class, EncoderBindings.tag(3,
                                EncoderBindings.bind(ProtobufTag.class, EncoderBindings.tag(2,
                                        EncoderBindings.bind(ProtobufTag.class, new ProtobufTagAnnotation(1)))))))))));
    }
}
