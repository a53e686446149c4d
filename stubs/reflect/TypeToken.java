/*
 * Stand-in for Gson's TypeToken under the name the callers use: the type a JSON value is read as,
 * given as a class or captured from a subclass's type argument (class X extends TypeToken<List<Y>>);
 * the type is Gson's canonical form of it.
 */
package reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    private final Type type;

    protected TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("Missing type parameter.");
        }
        this.type = com.google.gson.reflect.TypeToken.get(
                ((ParameterizedType) superclass).getActualTypeArguments()[0]).getType();
    }

    public TypeToken(Class<T> type) {
        this.type = com.google.gson.reflect.TypeToken.get(type).getType();
    }

    public Type getType() {
        return type;
    }
}
