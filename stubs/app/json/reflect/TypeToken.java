/*
 * Stands in for Gson's TypeToken under the name the JSON callers use; hands on to
 * com.google.gson.reflect.TypeToken.get.
 */
package app.json.reflect;

import java.lang.reflect.Type;

public class TypeToken<T> {
    public final com.google.gson.reflect.TypeToken<T> token;

    public TypeToken(Class<T> type) {
        this.token = com.google.gson.reflect.TypeToken.get(type);
    }

    public Type getType() {
        return token.getType();
    }
}
