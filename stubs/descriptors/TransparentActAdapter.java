// Stands in for kotlinx.serialization's built-in serializer table (PrimitivesKt.BUILTIN_SERIALIZERS) under the name the callers use
// (not served): serializers by class, looked through so that a new primitive descriptor's serial name is not taken twice. The
// serialization library is not served, so no built-in serializer is registered here.
package descriptors;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransparentActAdapter {
    public static final Map<Object, Object> serializers = new LinkedHashMap<>();

    private TransparentActAdapter() {
    }
}
