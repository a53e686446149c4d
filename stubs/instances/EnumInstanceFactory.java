// Stands in for Gson's ConstructorConstructor factories for EnumSet (kind 0) and EnumMap (kind 1)
// under a renamed name: both need the enum type from the declared type's type argument.
package instances;

import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumInstanceFactory implements InstanceFactory {
    private final int kind;
    private final Type type;

    public EnumInstanceFactory(int kind, Type type) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object construct() {
        String what = this.kind == 0 ? "EnumSet" : "EnumMap";
        if (!(this.type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid " + what + " type: " + this.type);
        }
        Type elementType = ((ParameterizedType) this.type).getActualTypeArguments()[0];
        if (!(elementType instanceof Class)) {
            throw new JsonIOException("Invalid " + what + " type: " + this.type);
        }
        Class enumClass = (Class) elementType;
        return this.kind == 0 ? EnumSet.noneOf(enumClass) : new EnumMap(enumClass);
    }
}
