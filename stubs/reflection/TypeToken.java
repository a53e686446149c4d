/*
 * Stand-in for Gson's TypeToken under the name the callers use: made from a full (generic) type,
 * which getType gives in Gson's canonical form.
 */
package reflection;

import java.lang.reflect.Type;

public class TypeToken<T> {
    private final Type type;

    public TypeToken(Type type) {
        this.type = com.google.gson.reflect.TypeToken.get(type).getType();
    }

    public Type getType() {
        return type;
    }
}
