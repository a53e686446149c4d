/*
 * Stand-in for google-http-client's Types.toArray under the name the callers use: the collection
 * as an array of the component type; hands on to com.google.api.client.util.Types.toArray.
 */
package util;

import com.google.api.client.util.Types;
import java.util.Collection;

public final class ArrayConversions {
    private ArrayConversions() {
    }

    public static Object toArray(Collection<?> values, Class<?> componentType) {
        return Types.toArray(values, componentType);
    }
}
