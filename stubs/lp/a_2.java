// Stand-in for Gson's TypeToken under its short name a_2 (the app carries its own copy of Gson's reader): the
// type to read, given as a class or captured from a subclass's type argument; token is the real TypeToken of it.
// a and b are the raw class and the type under the short names some callers use.
package lp;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a_2<T> {
    public final Type type;
    public final Class<?> rawType;
    public final TypeToken<?> token;
    public final Class<?> a;
    public final Type b;

    /** Captures the type argument of the subclass, as new a_2<List<X>>() {} does. */
    protected a_2() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("Missing type parameter.");
        }
        this.token = TypeToken.get(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        this.type = token.getType();
        this.rawType = token.getRawType();
        this.a = rawType;
        this.b = type;
    }

    public a_2(Type type) {
        this.token = TypeToken.get(type);
        this.type = token.getType();
        this.rawType = token.getRawType();
        this.a = rawType;
        this.b = type;
    }
}
