// Stand-in for Firebase encoders' ObjectEncoder under the name the callers use: writes a value's fields to the
// encoder context it is handed. The copies that implement it spell the one method encode, marshal, marshall,
// accept or configure; each overrides one of them, and the others hand the call on around to it.
package marshal;

import java.io.IOException;

public interface Marshaller {
    default void encode(Object value, Object context) throws IOException {
        marshal(value, context);
    }

    default void marshal(Object value, Object context) throws IOException {
        marshall(value, context);
    }

    default void marshall(Object value, Object context) throws IOException {
        accept(value, context);
    }

    default void accept(Object value, Object context) throws IOException {
        configure(value, context);
    }

    default void configure(Object value, Object context) throws IOException {
        encode(value, context);
    }
}
