/*
 * A singleton ObjectEncoder whose static initializer wraps TagValue(1) in a FieldTag descriptor,
 * tags that with 2 and wraps it once more. It then hands the two-level result to
 * Descriptors.finish at class load.
 */
package app.common;

import app.support5.ProtobufTag;
import app.support5.ProtobufTagAnnotation;

import uo.Descriptors;
import encoders.EncodingContext;
import encoders.ObjectEncoder;

public final class NestedEncoderDepth1A implements ObjectEncoder {
    public static final NestedEncoderDepth1A INSTANCE = new NestedEncoderDepth1A();

    static {
        Class<ProtobufTag> first = ProtobufTag.class;
        Descriptors.finish(Descriptors.wrap(ProtobufTag.class, Descriptors.tagged(2, Descriptors.wrap(first, new ProtobufTagAnnotation(1)))));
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
