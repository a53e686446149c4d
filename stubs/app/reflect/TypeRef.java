/*
 * Stands in for Gson's TypeToken under the name the JSON callers use; hands on to
 * com.google.gson.reflect.TypeToken.get.
 */
package app.reflect;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class TypeRef<T> {
    public final TypeToken<T> token;

    public TypeRef(Class<T> type) {
        this.token = TypeToken.get(type);
    }

    public Type getType() {
        return token.getType();
    }
}
