// Stand-in for Firebase encoders' ObjectEncoder under the name the callers use: writes a value's fields to the
// encoder context it is handed.
package marshal;

import java.io.IOException;

public interface Marshaller {
    void encode(Object value, Object context) throws IOException;
}
