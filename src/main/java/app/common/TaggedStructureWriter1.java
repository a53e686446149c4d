/*
 * Encoder that never returns normally. For a null value it casts the output to EncodingContext,
 * which throws ClassCastException if that cast fails, and otherwise throws NullPointerException.
 * Any non-null value throws ClassCastException. Loading the class builds a FieldTag descriptor
 * chain nested 3, 2, 1.
 */
package app.common;

import app.support5.ProtobufTag;
import app.support5.ProtobufTagAnnotation;

import descriptors.DescriptorChain;
import encoders.EncodingContext;
import encoders.ObjectEncoder;

public final class TaggedStructureWriter1 implements ObjectEncoder {
    public static final TaggedStructureWriter1 INSTANCE = new TaggedStructureWriter1();

    @Override // encoders.ObjectEncoder
    public final void encode(Object value, Object output) {
        if (value == null) {
            EncodingContext context = (EncodingContext) output;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        DescriptorChain.build(DescriptorChain.annotate(ProtobufTag.class, DescriptorChain.nest(3, DescriptorChain.annotate(ProtobufTag.class, DescriptorChain.nest(2, DescriptorChain.annotate(ProtobufTag.class, new ProtobufTagAnnotation(1)))))));
    }
}
