/*
 * Encoder that never completes. A null value casts the output to EncodingContext and then throws
 * NullPointerException, and any other value throws ClassCastException. Its static block runs once
 * at class load and builds the deepest descriptor chain among the writers.
 */
package app.common;

import app.support5.ProtobufTag;
import app.support5.ProtobufTagAnnotation;

import descriptors.DescriptorChain;
import encoders.EncodingContext;
import encoders.ObjectEncoder;

public final class TaggedStructureWriter6 implements ObjectEncoder {
    public static final TaggedStructureWriter6 INSTANCE = new TaggedStructureWriter6();

    @Override // encoders.ObjectEncoder
    public final void encode(Object value, Object output) {
        if (value == null) {
            EncodingContext context = (EncodingContext) output;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Tag 1 is innermost, wrapped by nest levels 2 through 7 in turn, giving six levels, each
        // under another FieldTag annotation.
        DescriptorChain.build(DescriptorChain.annotate(ProtobufTag.class,
                DescriptorChain.nest(7, DescriptorChain.annotate(ProtobufTag.class,
                DescriptorChain.nest(6, DescriptorChain.annotate(ProtobufTag.class,
                DescriptorChain.nest(5, DescriptorChain.annotate(ProtobufTag.class,
                DescriptorChain.nest(4, DescriptorChain.annotate(ProtobufTag.class,
                DescriptorChain.nest(3, DescriptorChain.annotate(ProtobufTag.class,
                DescriptorChain.nest(2, DescriptorChain.annotate(ProtobufTag.class, new ProtobufTagAnnotation(1)))))))))))))));
    }
}
