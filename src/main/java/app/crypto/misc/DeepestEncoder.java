/*
 * Supplies one shared ObjectEncoder whose encode cannot succeed, and registers a seven-level
 * FieldTag binding with CryptoParams when the class initializes.
 */
package app.crypto.misc;

import app.support5.ProtobufTag;
import app.support5.ProtobufTagAnnotation;

import encoders.EncodingContext;
import encoders.ObjectEncoder;
import params.CryptoParams;
import bindings.EncoderBindings;

public final class DeepestEncoder implements ObjectEncoder {

    public static final DeepestEncoder INSTANCE = new DeepestEncoder();

    static {
        // Levels run 2 through 7 around FieldTagValue(1), each wrapped in a FieldTag bind;
        // registration happens once per class initialization.
        CryptoParams.register(EncoderBindings.bind(ProtobufTag.class, EncoderBindings.withLevel(7, EncoderBindings.bind(ProtobufTag.class, EncoderBindings.withLevel(6, EncoderBindings.bind(ProtobufTag.class, EncoderBindings.withLevel(5, EncoderBindings.bind(ProtobufTag.class, EncoderBindings.withLevel(4, EncoderBindings.bind(ProtobufTag.class, EncoderBindings.withLevel(3, EncoderBindings.bind(ProtobufTag.class, EncoderBindings.withLevel(2, EncoderBindings.bind(ProtobufTag.class, new ProtobufTagAnnotation(1)))))))))))))));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            // A context that is not an EncodingContext fails here with ClassCastException first.
            final EncodingContext ctx = (EncodingContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
