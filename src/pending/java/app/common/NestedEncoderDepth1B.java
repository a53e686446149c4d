/*
 * A singleton ObjectEncoder that, once at class load, builds a two-level FieldTag descriptor:
 * TagValue(1) wrapped, tagged 2 and wrapped again. The result is passed to Descriptors.finish.
 */
package app.common;

import uo.Descriptors;
import encoders.EncodingContext;
import encoders.ObjectEncoder;

public final class NestedEncoderDepth1B implements ObjectEncoder {
    public static final NestedEncoderDepth1B INSTANCE = new NestedEncoderDepth1B();

    static {
        Class<FieldTag> first = FieldTag.class;
        Descriptors.finish(Descriptors.wrap(FieldTag.class, Descriptors.tagged(2, Descriptors.wrap(first, new TagValue(1)))));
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
