/*
 * Encoder that never completes. A null value casts the output to EncodingContext and then throws
 * NullPointerException, and any other value throws ClassCastException. Its static block runs once,
 * when the class is first loaded.
 */
package app.common;

import app.support5.ProtobufTag;
import app.support5.ProtobufTagAnnotation;

import descriptors.DescriptorChain;
import encoders.EncodingContext;
import encoders.ObjectEncoder;

public final class TaggedStructureWriter5 implements ObjectEncoder {
    public static final TaggedStructureWriter5 INSTANCE = new TaggedStructureWriter5();

    @Override // encoders.ObjectEncoder
    public final void encode(Object value, Object output) {
        if (value == null) {
            EncodingContext context = (EncodingContext) output;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // This is the same shape as writer 4: tag 1 innermost, wrapped in nest levels 2 through 5,
        // each level under another FieldTag annotation.
        DescriptorChain.build(DescriptorChain.annotate(ProtobufTag.class,
                DescriptorChain.nest(5, DescriptorChain.annotate(ProtobufTag.class,
                DescriptorChain.nest(4, DescriptorChain.annotate(ProtobufTag.class,
                DescriptorChain.nest(3, DescriptorChain.annotate(ProtobufTag.class,
                DescriptorChain.nest(2, DescriptorChain.annotate(ProtobufTag.class, new ProtobufTagAnnotation(1)))))))))));
    }
}
