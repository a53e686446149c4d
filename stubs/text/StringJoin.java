// Stand-in for a Kotlin string template helper under the name the callers use: the prefix, the value and the suffix
// joined.
package text;

public final class StringJoin {
    private StringJoin() {
    }

    public static String join(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
