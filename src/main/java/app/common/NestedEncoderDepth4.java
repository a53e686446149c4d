/*
 * A singleton ObjectEncoder whose static initializer nests FieldTag descriptors four deep,
 * alternating wrap and tagged calls so the values run 1, 2, 3 and 4 from the innermost TagValue
 * outward. The finished chain goes to Descriptors.finish once, when the class loads.
 */
package app.common;

import app.support5.ProtobufTag;
import app.support5.ProtobufTagAnnotation;

import uo.Descriptors;
import encoders.EncodingContext;
import encoders.ObjectEncoder;

public final class NestedEncoderDepth4 implements ObjectEncoder {
    public static final NestedEncoderDepth4 INSTANCE = new NestedEncoderDepth4();

    static {
        Class<ProtobufTag> first = ProtobufTag.class;
        Class<ProtobufTag> second = ProtobufTag.class;
        Class<ProtobufTag> third = ProtobufTag.class;
        Descriptors.finish(Descriptors.wrap(ProtobufTag.class,
                Descriptors.tagged(4, Descriptors.wrap(third,
                Descriptors.tagged(3, Descriptors.wrap(second, Descriptors.tagged(2, Descriptors.wrap(first, new ProtobufTagAnnotation(1)))))))));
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
