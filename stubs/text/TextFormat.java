/*
 * Stand-in for Kotlin's string-template building under the name the callers use: a StringBuilder
 * started from a piece of text (the callers spell it builderOf, builder and newBuilder); and the
 * field-descriptor building of app.util3's Marshallers: a value tagged with a property type or an
 * index, nested from the inside out.
 */
package text;

import java.util.AbstractMap;

public final class TextFormat {
    private TextFormat() {
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(String.valueOf(text));
    }

    public static StringBuilder builder(String text) {
        return new StringBuilder(String.valueOf(text));
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(String.valueOf(text));
    }

    public static Object withProperty(Class<?> type, Object value) {
        return new AbstractMap.SimpleImmutableEntry<>(type, value);
    }

    public static Object withIndex(int index, Object value) {
        return new AbstractMap.SimpleImmutableEntry<>(index, value);
    }

    public static Object build(Object descriptor) {
        return descriptor;
    }
}
