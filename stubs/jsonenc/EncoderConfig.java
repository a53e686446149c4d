// Stands in for Firebase's JsonDataEncoderBuilder settings (firebase-encoders-json, not served)
// under a renamed name: the object and value encoders by class, the encoder for anything else,
// and whether null values are left out.
package jsonenc;

import com.google.firebase.encoders.ObjectEncoder;

import java.util.HashMap;
import java.util.Map;

public final class EncoderConfig {
    public final Map<Class<?>, ObjectEncoder<?>> encoders = new HashMap<>();
    public final Map<Class<?>, com.google.firebase.encoders.ValueEncoder<?>> valueEncoders = new HashMap<>();
    public ObjectEncoder<Object> defaultEncoder;
    public boolean ignoreNulls;
}
