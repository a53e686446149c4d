/*
 * Same shape as the other encoders: a singleton whose encode always throws, plus a five-level
 * FieldTag binding registered with CryptoParams on class initialization.
 */
package app.crypto.misc;

import app.support5.ProtobufTag;
import app.support5.ProtobufTagAnnotation;

import encoders.EncodingContext;
import encoders.ObjectEncoder;
import params.CryptoParams;
import bindings.EncoderBindings;

public final class DeepEncoderB implements ObjectEncoder {

    public static final DeepEncoderB INSTANCE = new DeepEncoderB();

    static {
        CryptoParams.register(EncoderBindings.bind(ProtobufTag.class, EncoderBindings.withLevel(5, EncoderBindings.bind(ProtobufTag.class, EncoderBindings.withLevel(4, EncoderBindings.bind(ProtobufTag.class, EncoderBindings.withLevel(3, EncoderBindings.bind(ProtobufTag.class, EncoderBindings.withLevel(2, EncoderBindings.bind(ProtobufTag.class, new ProtobufTagAnnotation(1)))))))))));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            // A null value with a non-EncodingContext context fails on this cast with
            // ClassCastException before throw null is reached.
            final EncodingContext ctx = (EncodingContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
