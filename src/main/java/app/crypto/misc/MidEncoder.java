/*
 * Provides a singleton ObjectEncoder whose encode always throws; its static initializer registers
 * a four-deep FieldTag binding with CryptoParams.
 */
package app.crypto.misc;

import app.support5.ProtobufTag;
import app.support5.ProtobufTagAnnotation;

import encoders.EncodingContext;
import encoders.ObjectEncoder;
import params.CryptoParams;
import bindings.EncoderBindings;

public final class MidEncoder implements ObjectEncoder {

    public static final MidEncoder INSTANCE = new MidEncoder();

    static {
        // Same nesting as the shallower encoders plus one more level: FieldTagValue(1) wrapped at
        // levels 2, 3 and 4.
        CryptoParams.register(EncoderBindings.bind(ProtobufTag.class, EncoderBindings.withLevel(4, EncoderBindings.bind(ProtobufTag.class, EncoderBindings.withLevel(3, EncoderBindings.bind(ProtobufTag.class, EncoderBindings.withLevel(2, EncoderBindings.bind(ProtobufTag.class, new ProtobufTagAnnotation(1)))))))));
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
