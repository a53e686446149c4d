/*
 * Offers a shared ObjectEncoder instance that always throws from encode, and at class
 * initialization registers a five-deep FieldTag binding with CryptoParams.
 */
package app.crypto.misc;

import app.support5.ProtobufTag;
import app.support5.ProtobufTagAnnotation;

import encoders.EncodingContext;
import encoders.ObjectEncoder;
import params.CryptoParams;
import bindings.EncoderBindings;

public final class DeepEncoder implements ObjectEncoder {

    public static final DeepEncoder INSTANCE = new DeepEncoder();

    static {
        // Wrapped from the inside: FieldTagValue(1), then withLevel 2, 3, 4 and 5, a FieldTag bind
        // around each.
        CryptoParams.register(EncoderBindings.bind(ProtobufTag.class, EncoderBindings.withLevel(5, EncoderBindings.bind(ProtobufTag.class, EncoderBindings.withLevel(4, EncoderBindings.bind(ProtobufTag.class, EncoderBindings.withLevel(3, EncoderBindings.bind(ProtobufTag.class, EncoderBindings.withLevel(2, EncoderBindings.bind(ProtobufTag.class, new ProtobufTagAnnotation(1)))))))))));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            final EncodingContext ctx = (EncodingContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
