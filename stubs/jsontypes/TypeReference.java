// Stands in for Gson's TypeToken under a renamed name: the type a JSON value is read as, made
// from a class.
package jsontypes;

import java.lang.reflect.Type;

public class TypeReference<T> {
    private final Type type;

    public TypeReference(Class<T> type) {
        this.type = type;
    }

    public Type getType() {
        return this.type;
    }
}
