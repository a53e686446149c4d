/*
 * Stands in for the other Firebase encoder builder's default fallback encoder (DEFAULT), as
 * app.support5.ValueEncoder does for the first: a type without a registered encoder fails with an
 * EncodingException.
 */
package app.util3;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MapEntryEncoder implements ObjectEncoder<Object> {
    public static final MapEntryEncoder DEFAULT = new MapEntryEncoder();

    private MapEntryEncoder() {
    }

    @Override
    public void encode(Object value, ObjectEncoderContext context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
