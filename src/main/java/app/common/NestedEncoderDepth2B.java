/*
 * A singleton ObjectEncoder whose static block, run once at class load, wraps TagValue(1) in
 * FieldTag, tags it 2, wraps again, tags it 3 and wraps a final time before calling
 * Descriptors.finish.
 */
package app.common;

import app.support5.ProtobufTag;
import app.support5.ProtobufTagAnnotation;

import uo.Descriptors;
import encoders.EncodingContext;
import encoders.ObjectEncoder;

public final class NestedEncoderDepth2B implements ObjectEncoder {
    public static final NestedEncoderDepth2B INSTANCE = new NestedEncoderDepth2B();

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
