// Stands in for Gson's type helpers ($Gson$Types, ReflectionAccessFilterHelper) under a renamed
// name; hands on to Gson where it can.
package instances;

import com.google.gson.ReflectionAccessFilter;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;
import java.util.List;

public final class TypeSupport {
    private TypeSupport() {}

    public static Class<?> rawTypeOf(Type type) {
        return $Gson$Types.getRawType(type);
    }

    // The reflection filters must all be ReflectionAccessFilter instances.
    public static void checkFilters(List filters) {
        for (Object filter : filters) {
            if (!(filter instanceof ReflectionAccessFilter)) {
                throw new IllegalArgumentException("Not a reflection access filter: " + filter);
            }
        }
    }
}
