/*
 * Exposes one shared ObjectEncoder whose encode always throws, and registers a nested FieldTag
 * binding with CryptoParams during class initialization.
 */
package app.crypto.misc;

import app.support5.ProtobufTag;
import app.support5.ProtobufTagAnnotation;

import encoders.EncodingContext;
import encoders.ObjectEncoder;
import params.CryptoParams;
import bindings.EncoderBindings;

public final class ShallowEncoderOne implements ObjectEncoder {

    public static final ShallowEncoderOne INSTANCE = new ShallowEncoderOne();

    static {
        // Nesting runs inside out: FieldTagValue(1), then levels 2 and 3, each wrapped by a
        // FieldTag bind.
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
