/*
 * Stand-in for Firebase encoders' field-descriptor property building under the short name q5_2:
 * a puts a value under the property (annotation) type it stands for, c under an index, nested from
 * the inside out, as core.ConfigBuilder builds them.
 */
package yi;

import text.TextFormat;

public final class q5_2 {
    private q5_2() {
    }

    public static Object a(Class<?> type, Object value) {
        return TextFormat.withProperty(type, value);
    }

    public static Object c(int index, Object value) {
        return TextFormat.withIndex(index, value);
    }
}
