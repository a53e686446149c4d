/*
 * Stand-in for Firebase encoders' field-descriptor property building (the generated encoders of the app's ML Kit
 * copies) under the name the callers use: a value tagged with the property (annotation) type it stands for, or
 * with an index, nested from the inside out, built as text.TextFormat builds them. The callers' copies spell the
 * two steps bind, withType, forType, forClass and annotate (a type), and level, withIndex, atIndex, withTag,
 * withLevel and tag (an index).
 */
package core;

import text.TextFormat;

public class ConfigBuilder {
    protected ConfigBuilder() {
    }

    public static Object bind(Class<?> type, Object value) {
        return TextFormat.withProperty(type, value);
    }

    public static Object withType(Class<?> type, Object value) {
        return TextFormat.withProperty(type, value);
    }

    public static Object forType(Class<?> type, Object value) {
        return TextFormat.withProperty(type, value);
    }

    public static Object forClass(Class<?> type, Object value) {
        return TextFormat.withProperty(type, value);
    }

    public static Object annotate(Class<?> type, Object value) {
        return TextFormat.withProperty(type, value);
    }

    public static Object level(int index, Object value) {
        return TextFormat.withIndex(index, value);
    }

    public static Object withIndex(int index, Object value) {
        return TextFormat.withIndex(index, value);
    }

    public static Object atIndex(int index, Object value) {
        return TextFormat.withIndex(index, value);
    }

    public static Object withTag(int index, Object value) {
        return TextFormat.withIndex(index, value);
    }

    public static Object withLevel(int index, Object value) {
        return TextFormat.withIndex(index, value);
    }

    public static Object tag(int index, Object value) {
        return TextFormat.withIndex(index, value);
    }
}
