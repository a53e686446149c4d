/*
 * Singleton ObjectEncoder that rejects every input: null values raise NullPointerException, others
 * ClassCastException; class loading also registers a FieldTag binding.
 */
package app.crypto.misc;

import app.support5.ProtobufTag;
import app.support5.ProtobufTagAnnotation;

import encoders.EncodingContext;
import encoders.ObjectEncoder;
import params.CryptoParams;
import bindings.EncoderBindings;

public final class ShallowEncoderThree implements ObjectEncoder {

    public static final ShallowEncoderThree INSTANCE = new ShallowEncoderThree();

    static {
        // The static field above is initialized first, so INSTANCE exists before this registration
        // runs.
        CryptoParams.register(EncoderBindings.bind(ProtobufTag.class, EncoderBindings.withLevel(3, EncoderBindings.bind(ProtobufTag.class, EncoderBindings.withLevel(2, EncoderBindings.bind(ProtobufTag.class, new ProtobufTagAnnotation(1)))))));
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
