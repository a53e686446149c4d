/*
 * A singleton ObjectEncoder whose static initializer builds the deepest FieldTag chain here.
 * TagValue(1) sits innermost, and each outer level adds a tagged call numbered 2 through 6
 * followed by a FieldTag wrap, giving six nested levels that Descriptors.finish receives once at
 * class load.
 */
package app.common;

import app.support5.ProtobufTag;
import app.support5.ProtobufTagAnnotation;

import uo.Descriptors;
import encoders.EncodingContext;
import encoders.ObjectEncoder;

public final class NestedEncoderDepth6 implements ObjectEncoder {
    public static final NestedEncoderDepth6 INSTANCE = new NestedEncoderDepth6();

    static {
        // The five locals all hold FieldTag.class; their names only mark which nesting level each
        // wrap call uses, so they can be read inside-out alongside the tag numbers.
        Class<ProtobufTag> first = ProtobufTag.class;
        Class<ProtobufTag> second = ProtobufTag.class;
        Class<ProtobufTag> third = ProtobufTag.class;
        Class<ProtobufTag> fourth = ProtobufTag.class;
        Class<ProtobufTag> fifth = ProtobufTag.class;
        Descriptors.finish(Descriptors.wrap(ProtobufTag.class,
                Descriptors.tagged(6,
                Descriptors.wrap(fifth,
                Descriptors.tagged(5, Descriptors.wrap(fourth, Descriptors.tagged(4, Descriptors.wrap(third,
                Descriptors.tagged(3, Descriptors.wrap(second, Descriptors.tagged(2, Descriptors.wrap(first, new ProtobufTagAnnotation(1)))))))))))));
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
