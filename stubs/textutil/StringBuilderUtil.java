// Stand-in for Kotlin's StringBuilder.append(vararg) extension under the name the callers use: appends
// each value in turn and returns the builder.
package textutil;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static StringBuilder appendAll(StringBuilder sb, Object... values) {
        for (Object value : values) {
            sb.append(value);
        }
        return sb;
    }
}
