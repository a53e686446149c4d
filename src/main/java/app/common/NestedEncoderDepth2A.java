/*
 * A singleton ObjectEncoder whose static initializer builds a FieldTag descriptor nested three
 * levels deep, with the values 1, 2 and 3 applied from the innermost TagValue outward. It passes
 * the result to Descriptors.finish once, when the class loads.
 */
package app.common;

import app.support5.ProtobufTag;
import app.support5.ProtobufTagAnnotation;

import uo.Descriptors;
import encoders.EncodingContext;
import encoders.ObjectEncoder;

public final class NestedEncoderDepth2A implements ObjectEncoder {
    public static final NestedEncoderDepth2A INSTANCE = new NestedEncoderDepth2A();

    static {
        Class<ProtobufTag> first = ProtobufTag.class;
        Class<ProtobufTag> second = ProtobufTag.class;
        Descriptors.finish(Descriptors.wrap(ProtobufTag.class,
                Descriptors.tagged(3, Descriptors.wrap(second, Descriptors.tagged(2, Descriptors.wrap(first, new ProtobufTagAnnotation(1)))))));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncodingContext encodingContext = (EncodingContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
