/*
 * Stand-in for Firebase encoders' field-descriptor building under the name the callers use: the steps of
 * core.ConfigBuilder (annotate a property type, tag an index), also spelled wrap (a type) and tagged (an index),
 * and register or finish, which end a descriptor. Nothing reads a descriptor back (as with text.TextFormat.build),
 * so these keep nothing.
 */
package uo;

import core.ConfigBuilder;
import text.TextFormat;

public final class Descriptors extends ConfigBuilder {
    private Descriptors() {
    }

    public static Object wrap(Class<?> type, Object value) {
        return TextFormat.withProperty(type, value);
    }

    public static Object tagged(int index, Object value) {
        return TextFormat.withIndex(index, value);
    }

    public static Object register(Object descriptor) {
        return TextFormat.build(descriptor);
    }

    public static Object finish(Object descriptor) {
        return TextFormat.build(descriptor);
    }
}
