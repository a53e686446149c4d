/*
 * Provides a shared ObjectEncoder instance. When the class is first initialised, it registers with
 * CryptoParams a three-level EncodedField binding chain tagged 3 then 2, ending in FieldTag(1).
 */
package app.crypto.misc;

import app.support5.ProtobufTag;
import app.support5.ProtobufTagAnnotation;

import bindings.EncoderBindings;
import params.CryptoParams;
import encoders.EncodingContext;
import encoders.ObjectEncoder;

public final class ChainCodec0 implements ObjectEncoder {
    public static final ChainCodec0 INSTANCE = new ChainCodec0();

    @Override
    public final void encode(Object object, Object object2) {
        if (object == null) {
            EncodingContext context = (EncodingContext) object2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // The chain is built inside out: FieldTag(1) is innermost, and each outer bind wraps the
        // previous one under the next higher tag.
        CryptoParams.register(EncoderBindings.bind(ProtobufTag.class, EncoderBindings.tag(3,
                EncoderBindings.bind(ProtobufTag.class, EncoderBindings.tag(2,
                        EncoderBindings.bind(ProtobufTag.class, new ProtobufTagAnnotation(1)))))));
    }
}
