/*
 * Stand-in for Gson's TypeToken under its short name OooO00o_2: the type a value is read as,
 * given as a Class; type is that type, as TypeToken.getType() gives it.
 */
package oO0OO;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class OooO00o_2<T> {
    public final Type type;

    public OooO00o_2(Class<T> type) {
        this.type = TypeToken.get(type).getType();
    }
}
