/*
 * Stand-in for Gson's TypeToken under its short name a: the full generic type a value is read
 * as. Given a Type or a Class, or taken from the type argument of an empty subclass
 * (new a<List<X>>() {}); type is that type, as TypeToken.getType() gives it.
 */
package mp;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a<T> {
    public final Type type;

    public a(Type type) {
        this.type = TypeToken.get(type).getType();
    }

    protected a() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("TypeToken must be created with a type argument");
        }
        this.type = TypeToken.get(((ParameterizedType) superclass).getActualTypeArguments()[0]).getType();
    }
}
