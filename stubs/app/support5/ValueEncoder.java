/*
 * Stands in for Firebase encoders' default fallback encoder (DEFAULT): a type without a registered
 * encoder fails with an EncodingException.
 */
package app.support5;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ValueEncoder implements ObjectEncoder<Object> {
    public static final ValueEncoder DEFAULT = new ValueEncoder();

    private ValueEncoder() {
    }

    @Override
    public void encode(Object value, ObjectEncoderContext context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
