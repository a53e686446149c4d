/*
 * A singleton ObjectEncoder that, once at class load, builds a two-level FieldTag descriptor:
 * TagValue(1) wrapped, tagged 2 and wrapped again. The result is passed to Descriptors.finish.
 */
package app.common;

import app.support5.ProtobufTag;
import app.support5.ProtobufTagAnnotation;

import uo.Descriptors;
import encoders.EncodingContext;
import encoders.ObjectEncoder;

public final class NestedEncoderDepth1B implements ObjectEncoder {
    public static final NestedEncoderDepth1B INSTANCE = new NestedEncoderDepth1B();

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
