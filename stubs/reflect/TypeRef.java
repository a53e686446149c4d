/*
 * Stand-in for Gson's TypeToken under the name the callers use: the class a JSON value is read
 * as; hands on to com.google.gson.reflect.TypeToken.get.
 */
package reflect;

import java.lang.reflect.Type;

public class TypeRef<T> {
    private final Type type;

    public TypeRef(Class<T> type) {
        this.type = com.google.gson.reflect.TypeToken.get(type).getType();
    }

    public Type getType() {
        return type;
    }
}
