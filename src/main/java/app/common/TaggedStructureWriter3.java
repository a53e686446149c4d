/*
 * Encoder whose encode always throws: NullPointerException for a null value, after the output is
 * cast to EncodingContext, and ClassCastException otherwise. Loading the class builds a chain
 * holding a single FieldTag of value 1.
 */
package app.common;

import app.support5.ProtobufTag;
import app.support5.ProtobufTagAnnotation;

import descriptors.DescriptorChain;
import encoders.EncodingContext;
import encoders.ObjectEncoder;

public final class TaggedStructureWriter3 implements ObjectEncoder {
    public static final TaggedStructureWriter3 INSTANCE = new TaggedStructureWriter3();

    @Override // encoders.ObjectEncoder
    public final void encode(Object value, Object output) {
        if (value == null) {
            EncodingContext context = (EncodingContext) output;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        DescriptorChain.build(DescriptorChain.annotate(ProtobufTag.class, new ProtobufTagAnnotation(1)));
    }
}
