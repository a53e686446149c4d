// Stand-in for Firebase encoders' ObjectEncoder under the name the callers use: the same type as marshal.Marshaller
// (encode writes a value's fields to the encoder context it is handed), so either can be registered for a class.
package encoders;

import marshal.Marshaller;

public interface ObjectEncoder extends Marshaller {
}
