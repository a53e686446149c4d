// Stand-in for Firebase encoders' ObjectEncoderContext under the name the callers use: the context an encoder
// adds a value's fields to, one field descriptor and value at a time, giving itself back for chained calls.
package encoding;

import java.io.IOException;

public interface TypeAdapterContext {
    TypeAdapterContext add(Object field, Object value) throws IOException;
}
