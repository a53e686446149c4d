/*
 * Encoder whose encode always throws. A null value casts the output to EncodingContext and then
 * throws NullPointerException, and a non-null value throws ClassCastException. Loading the class
 * builds a FieldTag descriptor chain with levels 3 and 2 around tag 1.
 */
package app.common;

import app.support5.ProtobufTag;
import app.support5.ProtobufTagAnnotation;

import descriptors.DescriptorChain;
import encoders.EncodingContext;
import encoders.ObjectEncoder;

public final class TaggedStructureWriter2 implements ObjectEncoder {
    public static final TaggedStructureWriter2 INSTANCE = new TaggedStructureWriter2();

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
