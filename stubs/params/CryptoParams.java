/*
 * Stand-in for Firebase encoders' field-descriptor building under the name the callers use: the steps of
 * core.ConfigBuilder (level an index), keyed for a property type, and register, which ends a descriptor. Nothing
 * reads a descriptor back (as with text.TextFormat.build), so register keeps nothing.
 */
package params;

import core.ConfigBuilder;
import text.TextFormat;

public final class CryptoParams extends ConfigBuilder {
    private CryptoParams() {
    }

    public static Object keyed(Class<?> type, Object value) {
        return TextFormat.withProperty(type, value);
    }

    public static Object register(Object descriptor) {
        return TextFormat.build(descriptor);
    }
}
