/*
 * Holds a singleton ObjectEncoder that never encodes anything and, when the class initializes,
 * registers a three-deep FieldTag binding with CryptoParams.
 */
package app.crypto.misc;

import app.support5.ProtobufTag;
import app.support5.ProtobufTagAnnotation;

import encoders.EncodingContext;
import encoders.ObjectEncoder;
import params.CryptoParams;
import bindings.EncoderBindings;

public final class ShallowEncoderTwo implements ObjectEncoder {

    public static final ShallowEncoderTwo INSTANCE = new ShallowEncoderTwo();

    static {
        // Innermost is FieldTagValue(1); level 2 then level 3 wrap it, each under another FieldTag
        // bind.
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
