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

public final class TaggedStructureWriter4 implements ObjectEncoder {
    public static final TaggedStructureWriter4 INSTANCE = new TaggedStructureWriter4();

    @Override // encoders.ObjectEncoder
    public final void encode(Object value, Object output) {
        if (value == null) {
            EncodingContext context = (EncodingContext) output;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Starting from the innermost FieldTag value 1, each nest call wraps the chain at the next
        // level, 2 through 5, under another FieldTag annotation.
        DescriptorChain.build(DescriptorChain.annotate(ProtobufTag.class,
                DescriptorChain.nest(5, DescriptorChain.annotate(ProtobufTag.class,
                DescriptorChain.nest(4, DescriptorChain.annotate(ProtobufTag.class,
                DescriptorChain.nest(3, DescriptorChain.annotate(ProtobufTag.class,
                DescriptorChain.nest(2, DescriptorChain.annotate(ProtobufTag.class, new ProtobufTagAnnotation(1)))))))))));
    }
}
